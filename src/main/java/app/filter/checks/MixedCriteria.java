package app.filter.checks;

final class MixedCriteria {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
}
