package app.media.dispatch;

/**
 * The fields are typed, so the three load notifications share one Runnable with no casts. The
 * arguments reach the dispatcher in the same order for every type.
 */
public final class CallbackRunnable implements Runnable {
    public final int type;
    public final SourceEventListener.Dispatcher listener;
    public final SourceEventListener owner;
    public final LoadEventInfo firstArg;
    public final RateStarClickListener secondArg;

    public CallbackRunnable(SourceEventListener.Dispatcher listener, SourceEventListener owner, LoadEventInfo firstArg, RateStarClickListener secondArg, int type) {
        this.type = type;
        this.listener = listener;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are explicit. Any other value, not just 2, reports the load as canceled.
        switch (type) {
            case 0:
                SourceEventListener.Dispatcher.notifyLoadStarted(listener, owner, firstArg, secondArg);
                return;
            case 1:
                SourceEventListener.Dispatcher.notifyLoadCompleted(listener, owner, firstArg, secondArg);
                return;
            default:
                SourceEventListener.Dispatcher.notifyLoadCanceled(listener, owner, firstArg, secondArg);
        }
    }
}
