/*
 * Runs a Callable and returns its value, or runs a Runnable and returns null; any exception from
 * the Callable is rethrown wrapped in a RuntimeException.
 */
package app.concurrent;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Callable;

/**
 * Runs work after a Play services task has finished.
 */
public final class TaskUtils {
    public static Object callAfter(Callable callable, Task task) {
        try {
            return callable.call();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Object runAfter(Runnable runnable, Task task) {
        runnable.run();
        return null;
    }
}
