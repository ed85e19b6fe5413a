// Stand-in for the AppLovin MAX SDK (not the real library).
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }

    public static void c(MaxNativeAdView owner) {
    }
}
