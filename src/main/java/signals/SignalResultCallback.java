package signals;

import com.unity3d.scar.adapter.common.a_2;

/**
 * Puts each result into the holder and the query info into the store, then leaves the group.
 */
public class SignalResultCallback<T> implements AdSignalListener<T> {
    private final a_2 group;
    private final QueryInfoListener<T> store;
    private final SignalCallbackHolder holder;

    public SignalResultCallback(a_2 group, QueryInfoListener<T> store, SignalCallbackHolder holder) {
        this.group = group;
        this.store = store;
        this.holder = holder;
    }

    @Override
    public void onSuccess(String placementId, String query, T queryInfo) {
        holder.signals.put(placementId, query);
        store.onQueryInfo(placementId, queryInfo);
        group.leave();
    }

    @Override
    public void onFailure(String error) {
        holder.errorMessage = error;
        group.leave();
    }
}
