package app.filter.checks;

final class LongCheckHelperA1 {
    static boolean isValidAmount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidDelay(Long v) { return v != null && v >= 0; }
    static boolean isValidDuration(Long v) { return v != null && v >= 0; }
    static boolean isValidIndex(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidInterval(Long v) { return v != null && v > 0; }
    static boolean isValidLength(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidOffset(Long v) { return v != null && v >= 0; }
    static boolean isValidSize(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidTimeout(Long v) { return v != null && v >= 0; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
