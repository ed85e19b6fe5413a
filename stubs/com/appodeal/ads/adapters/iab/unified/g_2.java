// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.iab.unified;

import android.view.TextureView;
import android.view.View;

public class g_2 {
    public static void c(g_2 owner, TextureView textureView, View view) {
    }
}
