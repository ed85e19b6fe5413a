// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public static void d(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
        }
    }
}
