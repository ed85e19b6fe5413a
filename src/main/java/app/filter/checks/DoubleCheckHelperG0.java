package app.filter.checks;

final class DoubleCheckHelperG0 {
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
}
