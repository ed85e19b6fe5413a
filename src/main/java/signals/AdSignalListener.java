package signals;

/**
 * Receives the signal made for a placement, or the error.
 */
public interface AdSignalListener<T> {
    void onSuccess(String placementId, String query, T queryInfo);

    void onFailure(String error);
}
