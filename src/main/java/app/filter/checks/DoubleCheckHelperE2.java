package app.filter.checks;

final class DoubleCheckHelperE2 {
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
}
