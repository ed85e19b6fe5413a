/*
 * Declares what a media period offers on top of SequenceableLoader: preparation with a callback,
 * track selection into sample streams, seeking, buffer discarding and reporting of buffered and
 * next-load positions. Several loader methods are restated here with @Override.
 */
package app.media.dispatch;

import java.io.IOException;

import player.LoadingInfo;
import player.SeekParameters;
import selection.TrackSelection;

public interface MediaPeriod extends SequenceableLoader {
    /**
     * Narrows the loader callback to MediaPeriod, so the continue-loading request receives the
     * period itself.
     */
    interface MediaPeriodCallback extends SequenceableLoader.Callback<MediaPeriod> {
        void onContinueLoadingRequested(MediaPeriod mediaPeriod);
    }

    @Override
    boolean continueLoading(LoadingInfo loadingInfo);

    long selectTracks(TrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs);

    void discardBuffer(long positionUs, boolean toKeyframe);

    long seekWithParameters(long positionUs, SeekParameters seekParameters);

    /**
     * The callback given here receives this period in onContinueLoadingRequested.
     */
    void prepare(MediaPeriodCallback callback, long positionUs);

    @Override
    long getBufferedPositionUs();

    @Override
    long getNextLoadPositionUs();

    TrackGroupArray getTrackGroups();

    @Override
    boolean isLoading();

    void maybeThrowPrepareError() throws IOException;

    long readDiscontinuity();

    @Override
    void reevaluateBuffer(long positionUs);

    long seekToUs(long positionUs);
}
