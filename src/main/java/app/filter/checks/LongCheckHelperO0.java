package app.filter.checks;

final class LongCheckHelperO0 {
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
