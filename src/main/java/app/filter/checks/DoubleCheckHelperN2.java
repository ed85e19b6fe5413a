package app.filter.checks;

final class DoubleCheckHelperN2 {
    static boolean isValidFactor(Double v) { return v != null && v > 0 && !v.isInfinite(); }
    static boolean isValidRate(Double v) { return v != null && v >= 0 && !v.isInfinite(); }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
}
