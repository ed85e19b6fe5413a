package app.filter.checks;

import java.util.List;

final class LongCheckHelperT3b {
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
    static boolean isValidSelection(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidSize(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
    static final class LongCheckNestedZ {
        static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
        static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
        static boolean isValidSize(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
        static boolean isValidValue(Long v) { return v != null && v >= 0; }
    }
}
