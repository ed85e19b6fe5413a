/*
 * Runs background tasks one at a time in submission order. Submitting queues a task and starts it
 * if none is running, and the finish callback clears the current task and starts the next one.
 * Execution uses a single-thread executor.
 */
package app.ads;

import java.util.ArrayDeque;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskQueue implements BackgroundTask.Listener {
    /**
     * Tasks waiting to start, in first-in, first-out order.
     */
    public final ArrayDeque<BackgroundTask> waitingTasks = new ArrayDeque<>();
    public final ThreadPoolExecutor executor;
    public final BlockingQueue<Runnable> taskQueue;
    /**
     * Non-null while a task runs; a new submission only starts at once when this is null.
     */
    public BackgroundTask currentTask = null;

    public TaskQueue() {
        this.taskQueue = new LinkedBlockingQueue<>();
        this.executor = new ThreadPoolExecutor(
                1,
                1,
                1,
                TimeUnit.SECONDS,
                this.taskQueue
        );
    }

    public void submit(BackgroundTask queueTask) {
        // The task must report back through onTaskFinished, since that is the only path that
        // starts the following task.
        queueTask.setListener(this);

        this.waitingTasks.add(queueTask);

        if (this.currentTask == null) {
            runNext();
        }
    }

    @Override
    public void onTaskFinished(BackgroundTask queueTask) {
        this.currentTask = null;

        runNext();
    }

    public final void runNext() {
        // poll returns null on an empty deque, which leaves currentTask null so the next submit
        // starts work again.
        this.currentTask = this.waitingTasks.poll();

        if (this.currentTask != null) {
            this.currentTask.executeOn(this.executor);
        }
    }
}
