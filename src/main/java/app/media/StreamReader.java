package app.media;

/**
 * Reads a stream of samples; seek targets are sample numbers.
 */
public class StreamReader {
    private final int sampleRate;

    public StreamReader(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long toTargetTime(long timeUs) {
        return timeUs * sampleRate / 1_000_000L;
    }
}
