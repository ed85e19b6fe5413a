package app.notify;

/**
 * A named event passed to observers and sinks.
 */
public final class Notification {
    public final String name;

    public Notification(String name) {
        this.name = name;
    }
}
