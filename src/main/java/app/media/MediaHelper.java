package app.media;

import java.util.List;

/**
 * Media helper types.
 */
public final class MediaHelper {
    /**
     * Supplies a list.
     */
    public interface ListSupplier {
        List getList();
    }
}
