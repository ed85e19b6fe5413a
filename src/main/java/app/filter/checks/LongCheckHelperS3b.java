package app.filter.checks;

import java.util.List;

final class LongCheckHelperS3b {
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
    static final class LongCheckNestedG {
        static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
        static boolean isValidValue(Long v) { return v != null && v >= 0; }
    }
}
