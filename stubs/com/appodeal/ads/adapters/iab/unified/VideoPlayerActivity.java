// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

public class VideoPlayerActivity {
    public static void c(VideoPlayerActivity owner, View view) {
    }

    public static void b(VideoPlayerActivity owner) {
    }
}
