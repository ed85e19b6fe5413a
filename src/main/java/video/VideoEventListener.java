/*
 * A listener for video input format changes, plus a nested Dispatcher bound to one listener at
 * construction; the static notify method passes the media3 Format and the ReuseEvaluation to that
 * listener unchanged.
 */
package video;

import androidx.media3.common.Format;

import player.ReuseEvaluation;

/**
 * Listener for video renderer events.
 */
public interface VideoEventListener {
    void onVideoInputFormatChanged(Format format, ReuseEvaluation evaluation);

    /**
     * Sends video events to its listener.
     */
    final class Dispatcher {
        /**
         * Fixed for the dispatcher's lifetime; reaching another listener needs a new Dispatcher.
         */
        private final VideoEventListener listener;

        public Dispatcher(VideoEventListener listener) {
            this.listener = listener;
        }

        public static void notifyInputFormatChanged(Dispatcher dispatcher, Format format, ReuseEvaluation evaluation) {
            dispatcher.listener.onVideoInputFormatChanged(format, evaluation);
        }
    }
}
