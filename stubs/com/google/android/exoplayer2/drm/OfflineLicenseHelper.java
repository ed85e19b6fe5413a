// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;
import com.google.common.util.concurrent.SettableFuture;

public class OfflineLicenseHelper {
    public static void e(OfflineLicenseHelper owner, int mode, byte[] keySetId, SettableFuture future, Format format) {
    }
}
