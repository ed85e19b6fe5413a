// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.bidonmediation.rewarded;

public class AdmobRewardedImpl {
}
