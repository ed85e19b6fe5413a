package app.filter.checks;

final class LongCheckHelperM0 {
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
