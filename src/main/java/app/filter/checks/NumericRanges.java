package app.filter.checks;

final class NumericRanges {
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
	static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
}
