/*
 * Applies a ConfigResult through a loader; applyResult forwards to apply.
 */
package app.config;

/**
 * Applies a loaded config.
 */
public interface ConfigLoader {
    Object apply(ConfigResult result);

    static Object applyResult(ConfigLoader loader, ConfigResult result) {
        return loader.apply(result);
    }
}
