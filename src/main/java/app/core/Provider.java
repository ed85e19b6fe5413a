package app.core;

/**
 * Provides a value when executed.
 */
public interface Provider {
    Object execute();
}
