package listeners;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Delivers events to every listener of a set.
 */
public final class ListenerRegistry {
    /**
     * One event, invoked once per listener.
     */
    public interface Event {
        void invoke(Object listener, int eventFlag);
    }

    public static void dispatchEvent(CopyOnWriteArraySet<?> listeners, int eventFlag, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener, eventFlag);
        }
    }
}
