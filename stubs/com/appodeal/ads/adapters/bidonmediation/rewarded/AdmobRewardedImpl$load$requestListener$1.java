// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.bidonmediation.rewarded;

import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdmobRewardedImpl$load$requestListener$1 {
    public static void a(RewardedAd ad, AdmobRewardedImpl owner) {
    }
}
