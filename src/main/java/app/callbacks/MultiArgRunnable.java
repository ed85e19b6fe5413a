/*
 * Stores two untyped arguments and an opcode so that thirty distinct deferred calls, spread over
 * several libraries, share one Runnable class. Run casts arg0 and arg1 to whatever the selected
 * branch expects and forwards them. In every branch except opcode 4 and the default, arg1 is the
 * first parameter and arg0 the second. The first constructor takes (opcode, Context, Object) and
 * so types arg0 as a Context, while the second takes (arg1, arg0, opcode). A wrong pairing of
 * opcode and argument types fails only at run time with ClassCastException.
 */
package app.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageView;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.ads.util.adview.ApsAdViewWebBridge;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.appodeal.ads.A1_2;
import com.appodeal.ads.C0_2;
import com.appodeal.ads.P2_2;
import com.appodeal.ads.Q0_2$a;
import com.appodeal.ads.X1;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl$load$requestListener$1;
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl;
import com.appodeal.ads.adapters.bidonmediation.rewarded.AdmobRewardedImpl$load$requestListener$1;
import com.facebook.GraphRequest;
import com.facebook.appevents.c_2;
import com.facebook.appevents.f_2;
import com.facebook.appevents.p_2;
import com.facebook.q_2;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.inmobi.media.J1_2;
import com.inmobi.media.L7_2;
import com.inmobi.media.O7_2;
import com.inmobi.media.W7_2;
import com.inmobi.media.j7_2;
import com.inmobi.media.k3_2;
import com.inmobi.media.k7_2;
import com.inmobi.media.qb_2;
import com.inmobi.media.t5_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.x8_2;
import com.inmobi.media.y5_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.util.ArrayList;

import org.json.JSONObject;

import handlers.TextHandler;

/**
 * Runnable that passes two stored arguments to the operation selected by the opcode.
 */
public final class MultiArgRunnable implements Runnable {

    public final int opcode;
    /**
     * Set to a Context by the first constructor; under the second it holds whatever was passed
     * second, for example a String for opcodes 9 to 12 or a JSONObject for 6 and 22.
     */
    public final Object arg0;
    /**
     * For most opcodes this is the first argument of the call, such as the w0_2 for opcodes 4 to 6
     * or the ImageView for 18.
     */
    public final Object arg1;

    /**
     * Matches the branches that cast arg0 to Context: opcodes 0, 4 and the default.
     */
    public MultiArgRunnable(int opcode, Context arg0, Object arg1) {
        this.opcode = opcode;
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                k3_2.a((Integer) this.arg1, (Context) this.arg0);
                return;
            case 1:
                // arg1 is passed as a plain Object here; only arg0 is cast.
                k7_2.a(this.arg1, (k7_2) this.arg0);
                return;
            case 2:
                com.inmobi.media.o0_2.a((j7_2) this.arg1, (w0_2) this.arg0);
                return;
            case 3:
                t5_2.a((t5_2) this.arg1, (W7_2) this.arg0);
                return;
            case 4:
                // Here arg0 goes first, the reverse of the neighbouring w0_2 branches 5 and 6.
                w0_2.a((Context) this.arg0, (w0_2) this.arg1);
                return;
            case 5:
                w0_2.a((w0_2) this.arg1, (qb_2) this.arg0);
                return;
            case 6:
                w0_2.a((w0_2) this.arg1, (JSONObject) this.arg0);
                return;
            case 7:
                x8_2.a((L7_2) this.arg1, (O7_2) this.arg0);
                return;
            case 8:
                y5_2.a((y5_2) this.arg1, (J1_2) this.arg0);
                return;
            case 9:
                InMobiSdk.c((SdkInitializationListener) this.arg1, (String) this.arg0);
                return;
            case 10:
                TextHandler.handleText((TextHandler) this.arg1, (String) this.arg0);
                return;
            case 11:
                ApsAdViewImpl.f((ApsAdViewImpl) this.arg1, (String) this.arg0);
                return;
            case 12:
                ApsAdViewWebBridge.a((ApsAdViewWebBridge) this.arg1, (String) this.arg0);
                return;
            case 13:
                // A long primitive passed to the Object parameter of the second constructor
                // autoboxes to Long, which this cast accepts; an Integer would throw.
                AppLovinFullscreenActivity.b((AppLovinFullscreenActivity) this.arg1, (Long) this.arg0);
                return;
            case 14:
                // Opcodes 14 to 16 share the same adview a_2 receiver in arg1 and differ only in
                // the type of arg0 and the method called.
                com.applovin.impl.adview.a_2.o((com.applovin.impl.adview.a_2) this.arg1, (AppLovinAd) this.arg0);
                return;
            case 15:
                com.applovin.impl.adview.a_2.a((com.applovin.impl.adview.a_2) this.arg1, (MotionEvent) this.arg0);
                return;
            case 16:
                com.applovin.impl.adview.a_2.t((com.applovin.impl.adview.a_2) this.arg1, (WebView) this.arg0);
                return;
            case 17:
                com.applovin.impl.sdk.nativeAd.b_2.e((com.applovin.impl.sdk.nativeAd.b_2) this.arg1, (AppLovinNativeAdImpl) this.arg0);
                return;
            case 18:
                ImageViewUtils.b((ImageView) this.arg1, (Bitmap) this.arg0);
                return;
            case 19:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) this.arg1, (AppLovinAd) this.arg0);
                return;
            case 20:
                // Opcodes 20 and 21 take the loaded ad in arg1 and the implementation object in
                // arg0.
                AdmobInterstitialImpl$load$requestListener$1.a((InterstitialAd) this.arg1, (AdmobInterstitialImpl) this.arg0);
                return;
            case 21:
                AdmobRewardedImpl$load$requestListener$1.a((RewardedAd) this.arg1, (AdmobRewardedImpl) this.arg0);
                return;
            case 22:
                com.appodeal.ads.w_2.c((com.appodeal.ads.w_2) this.arg1, (JSONObject) this.arg0);
                return;
            case 23:
                // Opcodes 23 and 24 both pass an A1_2 in arg0 but cast arg1 to different receiver
                // types, Q0_2$a and C0_2.a_2.
                C0_2.f((Q0_2$a) this.arg1, (A1_2) this.arg0);
                return;
            case 24:
                C0_2.j((C0_2.a_2) this.arg1, (A1_2) this.arg0);
                return;
            case 25:
                P2_2.j((P2_2) this.arg1, (X1) this.arg0);
                return;
            case 26:
                // arg1 is cast to a raw ArrayList; its element types are not checked here.
                GraphRequest.c_2.a((ArrayList) this.arg1, (q_2) this.arg0);
                return;
            case 27:
                // Opcodes 27 and 28 share an appevents a_2 receiver in arg1 and differ only in
                // arg0's type and the method called.
                f_2.b((com.facebook.appevents.a_2) this.arg1, (c_2) this.arg0);
                return;
            case 28:
                f_2.d((com.facebook.appevents.a_2) this.arg1, (p_2) this.arg0);
                return;
            default:
                // Catches every opcode other than 0 to 28 and, like opcode 4, passes arg0 first.
                com.facebook.appevents.i_2.a_2.a((Context) this.arg0, (com.facebook.appevents.i_2) this.arg1);
        }
    }

    /**
     * Parameter order is (arg1, arg0, opcode): the first argument becomes arg1, the usual first
     * call argument, and the second becomes arg0.
     */
    public MultiArgRunnable(Object arg1, Object arg0, int opcode) {
        this.opcode = opcode;
        this.arg1 = arg1;
        this.arg0 = arg0;
    }
}
