package app.remote;

/**
 * Handles a failed remote fetch.
 */
public interface FetchHandler {
    void onFailure(Exception exception);

    static void onFetchFailed(FetchHandler handler, Exception exception) {
        handler.onFailure(exception);
    }
}
