package app.filter.checks;

import java.util.List;

final class LongCheckHelperP3 {
    static boolean isValidAmount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidDelay(Long v) { return v != null && v >= 0; }
    static boolean isValidDuration(Long v) { return v != null && v >= 0; }
    static boolean isValidIndex(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidInterval(Long v) { return v != null && v > 0; }
    static boolean isValidLength(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidLevel(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidOffset(Long v) { return v != null && v >= 0; }
    static boolean isValidPeriod(Long v) { return v != null && v > 0; }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
    static boolean isValidSelection(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidSize(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidTimeout(Long v) { return v != null && v >= 0; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
    static final class LongCheckNestedU {
        static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
        static boolean isValidValue(Long v) { return v != null && v >= 0; }
    }
    static final class LongCheckNestedV {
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
}
