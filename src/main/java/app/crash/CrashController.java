package app.crash;

import android.util.Log;

import com.google.android.gms.tasks.Task;

/**
 * Reacts to finished Play services tasks: logs a failure, hands a result on.
 */
public final class CrashController {
    public static Object onTaskComplete(CrashController controller, Task task) {
        if (!task.isSuccessful()) {
            Log.e("CrashController", "Task failed", task.getException());
            return null;
        }
        return task.getResult();
    }
}
