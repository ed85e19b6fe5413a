/*
 * Writes a notification's name to the info log under the EventLogger tag.
 */
package app.analytics;

import android.util.Log;

import app.notify.Notification;

/**
 * Logs events by name.
 */
public final class EventLogger {
    public static void handleEvent(EventLogger logger, Notification notification) {
        Log.i("EventLogger", notification.name);
    }
}
