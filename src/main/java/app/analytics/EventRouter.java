package app.analytics;

import app.notify.Notification;

/**
 * Routes events to their sinks.
 */
public final class EventRouter {
    public static void route(EventSink sink, Notification notification) {
        sink.send(notification);
    }
}
