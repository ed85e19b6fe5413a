package sessions;

/**
 * Listener for session state events.
 */
public interface SessionEventListener {
    void onSessionEvent(int state);

    /**
     * Sends session events to listeners.
     */
    final class Dispatcher {
        public static void notifyListener(Dispatcher dispatcher, SessionEventListener listener, int state) {
            listener.onSessionEvent(state);
        }
    }
}
