package app.filter.checks;

final class DoubleCheckHelperH3 {
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidScale(Double v) { return v != null && v > 0 && !v.isInfinite(); }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
