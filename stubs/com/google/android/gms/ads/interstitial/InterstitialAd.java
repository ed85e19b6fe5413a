// Stand-in for the Google Mobile Ads SDK (not the real library).
package com.google.android.gms.ads.interstitial;

public class InterstitialAd {
}
