package signals;

/**
 * Receives the query info made for a placement.
 */
public interface QueryInfoListener<T> {
    void onQueryInfo(String placementId, T queryInfo);
}
