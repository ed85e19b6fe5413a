package app.notify;

/**
 * Notification types.
 */
public final class Notifier {
    /**
     * Receives notifications.
     */
    public interface Observer {
        void onEvent(Notification notification);
    }
}
