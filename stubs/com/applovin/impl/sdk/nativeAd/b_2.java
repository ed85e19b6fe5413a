// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk.nativeAd;

public class b_2 {
    public static void e(b_2 owner, AppLovinNativeAdImpl ad) {
    }
}
