package app.filter.checks;

import java.util.List;

final class DoubleLongRanges {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidDelay(Long v) { return v != null && v >= 0; }
	static boolean isValidInterval(Long v) { return v != null && v > 0; }
	static boolean isValidItems(List v) { return v != null && !v.isEmpty(); }
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
}
