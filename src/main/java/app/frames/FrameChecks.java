package app.frames;

/** Decides which ID3 frames are decoded. */
public final class FrameChecks {
    /** Frame filter of an ID3 decoder: the tag's major version and the four bytes of a frame id. */
    public interface FrameCheck {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    /** True for a well-formed frame id: bytes A-Z or 0-9, three of them in ID3v2.2, four later. */
    public static boolean accepts(int majorVersion, int id0, int id1, int id2, int id3) {
        return idByte(id0) && idByte(id1) && idByte(id2) && (majorVersion == 2 ? id3 == 0 : idByte(id3));
    }

    private static boolean idByte(int b) {
        return (b >= 'A' && b <= 'Z') || (b >= '0' && b <= '9');
    }
}
