package app.filter.checks;

import java.util.List;

final class ListCheckHelperZ0b {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
    static boolean isValidSelection(List v) { return v != null && !v.isEmpty(); }
}
