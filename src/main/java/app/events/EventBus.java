package app.events;

import app.notify.Notification;

/**
 * Event bus types.
 */
public final class EventBus {
    /**
     * Receives the events of the bus.
     */
    public interface Subscriber {
        void onEvent(Notification notification);
    }
}
