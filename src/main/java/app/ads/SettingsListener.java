/*
 * Notified when ad settings are loaded and when a named event value is logged.
 */
package app.ads;

public interface SettingsListener {
    void onSettingsLoaded(AdSettings settings);

    void onEventLogged(String name, String value);
}
