package app.media.dispatch;

import player.LoadingInfo;

/**
 * A loader that loads in chunks and can be asked to continue.
 */
public interface SequenceableLoader {
    /**
     * Asked by a loader that wants to continue loading.
     */
    interface Callback<T> {
        void onContinueLoadingRequested(T source);
    }

    boolean continueLoading(LoadingInfo loadingInfo);

    long getBufferedPositionUs();

    long getNextLoadPositionUs();

    boolean isLoading();

    void reevaluateBuffer(long positionUs);
}
