package app.display;

import android.view.Display;

/**
 * Reacts to display changes.
 */
public interface DisplayMonitor {
    void onDisplayChange(Display display);

    static void handleDisplayChange(DisplayMonitor monitor, Display display) {
        monitor.onDisplayChange(display);
    }

    /**
     * Display change notifications.
     */
    interface DisplayHelper {
        /**
         * Told when a display changes.
         */
        interface Listener {
            void onDisplayChanged(Display display);
        }
    }
}
