/*
 * Defines the five load and format callbacks a media source reports, and a Dispatcher that stamps
 * each event with one window index and period id. A Dispatcher is built once per window and
 * period; its static notify methods take that dispatcher plus a listener and call the matching
 * callback at once on the caller's thread, passing the dispatcher's fields as the first two
 * arguments.
 */
package app.media.dispatch;

/**
 * Listener for the load and format events of a media source.
 */
public interface SourceEventListener {
    void onLoadStarted(int windowIndex, Source.PeriodId periodId, LoadEventInfo info, LoadData data);

    void onLoadCompleted(int windowIndex, Source.PeriodId periodId, LoadEventInfo info, LoadData data);

    void onLoadCanceled(int windowIndex, Source.PeriodId periodId, LoadEventInfo info, LoadData data);

    void onDownstreamFormatChanged(int windowIndex, Source.PeriodId periodId, LoadData data);

    void onUpstreamDiscarded(int windowIndex, Source.PeriodId periodId, LoadData data);

    /**
     * Sends the events of one window and period to listeners.
     */
    final class Dispatcher {
        /**
         * Both fields are fixed at construction, so every event sent through one dispatcher
         * carries the same window and period.
         */
        public final int windowIndex;
        public final Source.PeriodId periodId;

        public Dispatcher(int windowIndex, Source.PeriodId periodId) {
            this.windowIndex = windowIndex;
            this.periodId = periodId;
        }

        public static void notifyLoadStarted(Dispatcher d, SourceEventListener listener, LoadEventInfo info, LoadData data) {
            listener.onLoadStarted(d.windowIndex, d.periodId, info, data);
        }

        public static void notifyLoadCompleted(Dispatcher d, SourceEventListener listener, LoadEventInfo info, LoadData data) {
            listener.onLoadCompleted(d.windowIndex, d.periodId, info, data);
        }

        public static void notifyLoadCanceled(Dispatcher d, SourceEventListener listener, LoadEventInfo info, LoadData data) {
            listener.onLoadCanceled(d.windowIndex, d.periodId, info, data);
        }

        public static void notifyFormatChanged(Dispatcher d, SourceEventListener listener, LoadData data) {
            listener.onDownstreamFormatChanged(d.windowIndex, d.periodId, data);
        }

        /**
         * Unlike the other notify methods, the period id here comes from the argument, not from d;
         * only the window index is taken from the dispatcher.
         */
        public static void notifyUpstreamDiscarded(Dispatcher d, SourceEventListener listener, Source.PeriodId periodId, LoadData data) {
            listener.onUpstreamDiscarded(d.windowIndex, periodId, data);
        }
    }
}
