// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.ads.activity;

public class ApsInterstitialActivity {
    public static void a(ApsInterstitialActivity owner) {
    }
    public static void b(ApsInterstitialActivity owner) {
    }
}
