package app.filter.checks;

final class LongCheckHelperN3 {
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
