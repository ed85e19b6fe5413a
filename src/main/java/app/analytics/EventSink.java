package app.analytics;

import app.notify.Notification;

/**
 * Receives routed events.
 */
public interface EventSink {
    void send(Notification notification);
}
