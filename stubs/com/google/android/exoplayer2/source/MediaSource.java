// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.source;

public interface MediaSource {
    final class MediaPeriodId {
    }
}
