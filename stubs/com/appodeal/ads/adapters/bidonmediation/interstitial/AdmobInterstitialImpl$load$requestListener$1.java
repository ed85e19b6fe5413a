// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.bidonmediation.interstitial;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class AdmobInterstitialImpl$load$requestListener$1 {
    public static void a(InterstitialAd ad, AdmobInterstitialImpl owner) {
    }
    public static void b(AdmobInterstitialImpl owner, AdValue value) {
    }
}
