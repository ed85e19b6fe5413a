// Stand-in for the ExoPlayer library (not the real library).
package com.google.android.exoplayer2.analytics;

public class DefaultAnalyticsCollector {
    public static void h0(DefaultAnalyticsCollector owner) {
    }
}
