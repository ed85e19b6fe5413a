/*
 * Check that passes only for null and throws ClassCastException for any other value.
 */
package app.ads;

public abstract class NullCheckUtil {
    public static void requireNull(Object value) {
        if (value == null) {
            return;
        }
        throw new ClassCastException();
    }
}
