package app.errors;

import android.util.Log;

/** Handles the exception of a failed task. */
public final class FailureHandler {
    public static void handle(Exception exception) {
        Log.w("FailureHandler", "Task failed", exception);
    }
}
