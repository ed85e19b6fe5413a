package app.filter.checks;

import java.util.List;

final class NumericRules {
	static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidDelay(Long v) { return v != null && v >= 0; }
	static boolean isValidEntries(List v) { return v != null && !v.isEmpty(); }
	static boolean isValidInterval(Long v) { return v != null && v > 0; }
	static boolean isValidItems(List v) { return v != null && !v.isEmpty(); }
	static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
	static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
	static boolean isValidSize(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
	static boolean isValidTimeout(Long v) { return v != null && v >= 0; }
}
