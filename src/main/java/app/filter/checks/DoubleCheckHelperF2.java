package app.filter.checks;

final class DoubleCheckHelperF2 {
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
}
