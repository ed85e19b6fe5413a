// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.source;

public interface MediaSourceEventListener {
    class EventDispatcher {
        public static void d(EventDispatcher dispatcher, MediaSourceEventListener listener, MediaSource.MediaPeriodId id, MediaLoadData data) {
        }
    }
}
