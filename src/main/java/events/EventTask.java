package events;

import values.ValueHolder;

/**
 * A task run with two strings and a value holder.
 */
public interface EventTask {
    void run(String first, String second, ValueHolder holder);

    static void runTask(EventTask task, String first, String second, ValueHolder holder) {
        task.run(first, second, holder);
    }
}
