// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.bidonmediation.banner;

import com.appodeal.ads.adapters.bidonmediation.AdmobBannerAuctionParams;
import com.google.android.gms.ads.AdValue;

public class AdmobBannerImpl {
    public static void a(AdmobBannerImpl owner, AdmobBannerAuctionParams params, String adUnitId) {
    }
    public static void b(AdmobBannerImpl owner, AdValue value) {
    }
}
