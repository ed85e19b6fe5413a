package app.filter.checks;

import java.util.List;

final class LongCheckHelperH1 {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
