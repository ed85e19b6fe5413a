package app.filter.checks;

final class DoubleCheckHelperD1 {
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidRatio(Double v) { return v != null && v >= 0 && v <= 1; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
