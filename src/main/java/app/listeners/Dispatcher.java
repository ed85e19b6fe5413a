/*
 * Declares a public interface without methods that holds one empty nested Listener interface.
 */
package app.listeners;

public interface Dispatcher {
    interface Listener {
    }
}
