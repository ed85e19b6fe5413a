package metrics;

/**
 * The state of the app process.
 */
public enum AppState {
    FOREGROUND,
    BACKGROUND
}
