package values;

/**
 * Holds a value for a task.
 */
public final class ValueHolder {
}
