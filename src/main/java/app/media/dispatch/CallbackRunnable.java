/*
 * Defers one of three load notifications on a SourceEventListener.Dispatcher. The dispatcher,
 * listener, load event info and load data are held as typed fields rather than as Objects, so
 * run() passes them on in the same order without casts.
 */
package app.media.dispatch;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final SourceEventListener.Dispatcher dispatcher;
    public final SourceEventListener listener;
    public final LoadEventInfo firstArg;
    public final LoadData secondArg;

    public CallbackRunnable(SourceEventListener.Dispatcher dispatcher, SourceEventListener listener, LoadEventInfo firstArg, LoadData secondArg, int type) {
        this.type = type;
        this.dispatcher = dispatcher;
        this.listener = listener;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                SourceEventListener.Dispatcher.notifyLoadStarted(dispatcher, listener, firstArg, secondArg);
                return;
            case 1:
                SourceEventListener.Dispatcher.notifyLoadCompleted(dispatcher, listener, firstArg, secondArg);
                return;
            // Type 0 reports a load start and type 1 a load completion; 2 and every other value
            // report a canceled load.
            default:
                SourceEventListener.Dispatcher.notifyLoadCanceled(dispatcher, listener, firstArg, secondArg);
        }
    }
}
