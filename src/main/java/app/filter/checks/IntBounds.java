package app.filter.checks;

final class IntBounds {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidDelay(Long v) { return v != null && v >= 0; }
	static boolean isValidFactor(Double v) { return v != null && v > 0 && !v.isInfinite(); }
	static boolean isValidInterval(Long v) { return v != null && v > 0; }
	static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
	static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
	static boolean isValidShare(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidWeight(Double v) { return v != null && v > 0 && !v.isInfinite(); }
}
