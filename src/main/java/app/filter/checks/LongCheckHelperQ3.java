package app.filter.checks;

final class LongCheckHelperQ3 {
    static boolean isValidCount(Long v) { return v != null && v >= 0 && v <= Integer.MAX_VALUE; }
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
