package app.config;

/**
 * The result of loading a config.
 */
public class ConfigResult {
}
