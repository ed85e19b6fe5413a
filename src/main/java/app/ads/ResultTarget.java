package app.ads;

/**
 * Receives a success result.
 */
public interface ResultTarget {
    void onResult(Object result);
}
