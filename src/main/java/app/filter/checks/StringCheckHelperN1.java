package app.filter.checks;

import java.util.List;

final class StringCheckHelperN1 {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidSelection(List v) { return v != null && !v.isEmpty(); }
    static final class StringCheckNestedH {
        static boolean isValidFormat(String v) { return v != null && !v.isEmpty(); }
        static boolean isValidName(String v) { return v != null && !v.trim().isEmpty(); }
        static boolean isValidPattern(String v) { return v != null && !v.isEmpty(); }
        static boolean isValidText(String v) { return v != null && !v.isEmpty(); }
    }
}
