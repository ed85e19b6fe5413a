package app.filter.checks;

final class LongCheckHelperK1b {
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
