package app.filter.checks;

import java.util.List;

final class ListCheckHelperN0 {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
}
