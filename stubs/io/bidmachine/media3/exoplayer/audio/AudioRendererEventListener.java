// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    class EventDispatcher {
        public static void d(EventDispatcher dispatcher, boolean flag) {
        }
    }
}
