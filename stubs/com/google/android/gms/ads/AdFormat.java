// Stand-in for the Google Mobile Ads SDK (not the real library).
package com.google.android.gms.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED
}
