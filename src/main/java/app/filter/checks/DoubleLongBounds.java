package app.filter.checks;

final class DoubleLongBounds {
	static boolean isValidFactor(Double v) { return v != null && v > 0 && !v.isInfinite(); }
	static boolean isValidFraction(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidLevel(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
	static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
	static boolean isValidShare(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidWeight(Double v) { return v != null && v > 0 && !v.isInfinite(); }
}
