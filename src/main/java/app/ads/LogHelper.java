package app.ads;

import android.util.Log;

/**
 * Logging for the ad code.
 */
public final class LogHelper {
    /**
     * Default-argument form: bit 2 of mask leaves the tag at its default.
     */
    public static void log(String message, String tag, int mask, Object marker) {
        Log.d((mask & 2) != 0 ? "Ads" : tag, message);
    }
}
