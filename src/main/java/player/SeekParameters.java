package player;

/**
 * How a seek may be adjusted.
 */
public final class SeekParameters {
}
