package app.media.dispatch;

/**
 * The stream of samples of one selected track.
 */
public interface SampleStream {
}
