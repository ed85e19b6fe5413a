// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
    public static void a(SsMediaSource owner) {
    }
}
