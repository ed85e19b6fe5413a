package app.filter.checks;

final class LongCheckHelperO1 {
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
