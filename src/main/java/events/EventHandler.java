/*
 * Forwards two event strings to the given StringCallback's onValues, first then second.
 */
package events;

import callbacks.StringCallback;

/**
 * Hands event values to callbacks.
 */
public final class EventHandler {
    public static void handleValues(StringCallback callback, EventHandler handler, String first, String second) {
        callback.onValues(first, second);
    }
}
