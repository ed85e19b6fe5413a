package app.media.dispatch;

/**
 * The data of one media load, passed with load and format events.
 */
public final class LoadData {
}
