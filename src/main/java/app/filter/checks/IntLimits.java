package app.filter.checks;

final class IntLimits {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidDelay(Long v) { return v != null && v >= 0; }
	static boolean isValidFactor(Double v) { return v != null && v > 0 && !v.isInfinite(); }
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
	static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
}
