// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.exoplayer.drm;

public interface DrmSessionEventListener {
    class EventDispatcher {
        public static void f(EventDispatcher dispatcher, DrmSessionEventListener listener, int state) {
        }
    }
}
