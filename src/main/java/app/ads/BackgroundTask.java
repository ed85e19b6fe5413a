package app.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Works on an executor, then hands its result to onPostExecute on the main thread. onResult passes
 * the result to the callback and tells the listener that the task has finished.
 */
public abstract class BackgroundTask {
    /**
     * Receives the result of a finished task.
     */
    public interface Callback {
        void onResult(String result);
    }

    /**
     * Told when a task has finished.
     */
    public interface Listener {
        void onTaskFinished(BackgroundTask task);
    }

    private final Callback callback;
    private Listener listener;

    public BackgroundTask(Callback callback) {
        this.callback = callback;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void executeOn(Executor executor) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        executor.execute(() -> {
            Object result = doInBackground();
            mainHandler.post(() -> onPostExecute(result));
        });
    }

    public abstract Object doInBackground(Object... params);

    public abstract void onPostExecute(Object result);

    public void onResult(String result) {
        if (callback != null) {
            callback.onResult(result);
        }
        if (listener != null) {
            listener.onTaskFinished(this);
        }
    }
}
