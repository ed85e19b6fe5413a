package app.filter.checks;

import java.util.List;

final class StringCheckHelperM1 {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static final class StringCheckNestedC {
        static boolean isValidName(String v) { return v != null && !v.trim().isEmpty(); }
        static boolean isValidText(String v) { return v != null && !v.isEmpty(); }
    }
}
