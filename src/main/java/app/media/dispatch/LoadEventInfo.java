package app.media.dispatch;

/**
 * Describes one load.
 */
public final class LoadEventInfo {
}
