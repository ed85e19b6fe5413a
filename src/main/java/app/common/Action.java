package app.common;

/**
 * An action that returns a result.
 */
public interface Action {
    Object execute();
}
