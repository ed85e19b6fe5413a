package app.filter.checks;

import java.util.List;

final class ListCheckHelperY0 {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
}
