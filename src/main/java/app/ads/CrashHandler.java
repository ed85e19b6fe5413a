package app.ads;

import android.util.Log;

/**
 * Logs an uncaught exception and passes it on to the handler that was installed before.
 */
public final class CrashHandler {
    public static void handleUncaughtException(Thread.UncaughtExceptionHandler previous, Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
