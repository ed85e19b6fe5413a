package app.media.dispatch;

/**
 * The track groups of a media period.
 */
public final class TrackGroupArray {
}
