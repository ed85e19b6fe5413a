package tasks;

/**
 * A task that waits in a queue until it is executed.
 */
public interface QueuedTask {
    void run();

    static void execute(QueuedTask task) {
        task.run();
    }
}
