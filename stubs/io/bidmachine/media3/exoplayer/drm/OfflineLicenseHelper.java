// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.exoplayer.drm;

import com.google.common.util.concurrent.SettableFuture;
import io.bidmachine.media3.common.Format;

public class OfflineLicenseHelper {
    public static void a(OfflineLicenseHelper owner, int mode, byte[] keySetId, SettableFuture future, Format format) {
    }
}
