/*
 * Adapts the Google Mobile Ads query-info callback to a signals.AdSignalListener, attaching the
 * placement id it was built with to each successful result. Success passes the id, the query
 * string from QueryInfo and the QueryInfo itself. Failure forwards only the error text.
 */
package app.scar.query;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

public class SignalCallback extends QueryInfoGenerationCallback {
    private String placementId;
    private signals.AdSignalListener listener;

    public SignalCallback(String placementId, signals.AdSignalListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        listener.onSuccess(placementId, queryInfo.getQuery(), queryInfo);
    }

    @Override
    public void onFailure(String error) {
        listener.onFailure(error);
    }

}
