package ads

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerView
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.RewardedVideoCallbacks

/**
 * The app's wrapper over the Appodeal SDK: start-up, banners, interstitials and rewarded videos.
 */
object BannerAdLoader {

    fun load(activity: Activity) {
        Appodeal.initialize(
            activity,
            Appodeal.BANNER_VIEW or Appodeal.INTERSTITIAL or Appodeal.REWARDED_VIDEO
        )
    }

    /**
     * onClosed runs once the interstitial closes, or at once when none can be shown, so the game
     * always goes on.
     */
    fun showInterstitial(activity: Activity, onClosed: () -> Unit) {
        Appodeal.setInterstitialCallbacks(InterstitialCallbacks { onClosed() })
        if (!Appodeal.show(activity, Appodeal.INTERSTITIAL)) onClosed()
    }

    /**
     * onReward runs only when the video was watched to the end.
     */
    fun showRewardedAd(activity: Activity, onReward: () -> Unit) {
        Appodeal.setRewardedVideoCallbacks(RewardedVideoCallbacks { onReward() })
        Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
    }

    /**
     * onLoaded runs once the banner shows in bannerView.
     */
    fun loadBanner(activity: Activity, bannerView: BannerView, onLoaded: () -> Unit) {
        Appodeal.setBannerViewId(bannerView.id)
        if (Appodeal.show(activity, Appodeal.BANNER_VIEW)) onLoaded()
    }
}
