package callbacks;

/**
 * Receives two strings.
 */
public interface StringCallback {
    void onValues(String first, String second);
}
