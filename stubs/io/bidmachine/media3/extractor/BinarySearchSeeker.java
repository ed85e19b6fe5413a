// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.extractor;

public class BinarySearchSeeker {
    public interface SeekTimestampConverter {
        long timeUsToTargetTime(long timeUs);
    }
}
