// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public interface RewardedVideoCallbacks {
    void onRewardedVideoFinished();
}
