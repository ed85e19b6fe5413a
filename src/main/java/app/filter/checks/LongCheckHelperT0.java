package app.filter.checks;

final class LongCheckHelperT0 {
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidLimit(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
