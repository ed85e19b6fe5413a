// Stand-in for the Appodeal SDK (not the real library). It shows no ad: an interstitial or a
// rewarded video is reported shown and closed at once (a rewarded one as finished, so the reward
// is given), and a banner is the empty BannerView made visible.
package com.appodeal.ads;

import android.app.Activity;
import android.view.View;

public final class Appodeal {
    public static final int INTERSTITIAL = 1;
    public static final int BANNER_VIEW = 2;
    public static final int REWARDED_VIDEO = 4;

    private static int initializedTypes;
    private static int bannerViewId = View.NO_ID;
    private static InterstitialCallbacks interstitialCallbacks;
    private static RewardedVideoCallbacks rewardedVideoCallbacks;

    public static void initialize(Activity activity, int adTypes) {
        initializedTypes |= adTypes;
    }

    public static void setBannerViewId(int viewId) {
        bannerViewId = viewId;
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
        interstitialCallbacks = callbacks;
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
        rewardedVideoCallbacks = callbacks;
    }

    /** Returns whether the ad was shown; only types passed to initialize are. */
    public static boolean show(Activity activity, int adType) {
        if ((initializedTypes & adType) == 0) return false;
        if (adType == INTERSTITIAL) {
            if (interstitialCallbacks != null) interstitialCallbacks.onInterstitialClosed();
            return true;
        }
        if (adType == REWARDED_VIDEO) {
            if (rewardedVideoCallbacks != null) rewardedVideoCallbacks.onRewardedVideoFinished();
            return true;
        }
        return setBannerVisibility(activity, View.VISIBLE);
    }

    public static void hide(Activity activity, int adType) {
        if (adType == BANNER_VIEW) setBannerVisibility(activity, View.GONE);
    }

    private static boolean setBannerVisibility(Activity activity, int visibility) {
        View banner = activity.findViewById(bannerViewId);
        if (banner == null) return false;
        banner.setVisibility(visibility);
        return true;
    }
}
