// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.extractor.metadata.id3;

public final class Id3Decoder {
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** The filter that decodes no frame: every frame is skipped. */
    public static boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
