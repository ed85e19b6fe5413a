package app.filter.checks;

final class CheckHelperV1 {
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
