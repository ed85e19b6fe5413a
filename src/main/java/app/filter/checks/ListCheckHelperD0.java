package app.filter.checks;

import java.util.List;

final class ListCheckHelperD0 {
    static boolean isValidList(List v) { return v != null && !v.isEmpty(); }
}
