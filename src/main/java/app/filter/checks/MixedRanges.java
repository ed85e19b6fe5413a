package app.filter.checks;

final class MixedRanges {
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
}
