// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.extractor;

public class FlacStreamMetadata {
    public final int sampleRate;
    public FlacStreamMetadata(int sampleRate) {
        this.sampleRate = sampleRate;
    }
    public long getSampleNumber(long timeUs) {
        return timeUs * sampleRate / 1_000_000L;
    }
}
