package app.filter.checks;

final class MixedLimits {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
}
