// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.Format;
import com.google.common.util.concurrent.u_2;

public class OfflineLicenseHelper {
    public static void e(OfflineLicenseHelper owner, int mode, byte[] keySetId, u_2 future, Format format) {
    }
}
