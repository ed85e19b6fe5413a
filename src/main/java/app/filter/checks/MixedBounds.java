package app.filter.checks;

final class MixedBounds {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidDelay(Long v) { return v != null && v >= 0; }
}
