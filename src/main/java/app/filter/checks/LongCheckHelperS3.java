package app.filter.checks;

final class LongCheckHelperS3 {
    static boolean isValidValue(Long v) { return v != null && v >= 0; }
}
