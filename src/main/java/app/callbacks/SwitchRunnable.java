/*
 * Gathers thirty routines that each take one object into a single Runnable. A caller can schedule
 * any of them by pairing the object with the id of the case it wants. The switch is read only when
 * run() executes, and nothing changes between runs, so running the same instance again repeats the
 * same call with the same payload.
 */
package app.callbacks;

import android.widget.EditText;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.impl.sdk.f_2;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appodeal.ads.C0_2;
import com.appodeal.ads.F0_2;
import com.appodeal.ads.P2_2;
import com.appodeal.ads.Q0_2;
import com.appodeal.ads.X1;
import com.appodeal.ads.adapters.applovin_max.c_2;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.appodeal.ads.o2_2;
import com.appsflyer.AFLogger;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.material.datepicker.DateSelector;
import com.inmobi.media.u9_2;
import com.inmobi.media.vc;
import com.inmobi.media.wc;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import tasks.QueuedTask;

/**
 * One class serves many call sites. The id picks the target, and payload is the only argument passed
 * to it.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * The named cases cover ids 0 to 28. The id is never checked against the payload's type, so a
     * mismatched non-null payload throws ClassCastException inside run() rather than at
     * construction.
     */
    public final int id;
    public final Object payload;

    /**
     * A null payload passes every cast, so in every case except 14 and 20 it reaches the target
     * routine as null, and what follows depends on that routine.
     */
    public SwitchRunnable(Object payload, int which) {
        id = which;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (id) {
            // Case 0 takes a JSONObject. The same class u9_2 also has a Context routine, which
            // ContextSwitchRunnable reaches with id 2.
            case 0:
                u9_2.b((JSONObject) payload);
                return;
            case 1:
                vc.a((wc) payload);
                return;
            case 2:
                QueuedTask.execute((QueuedTask) payload);
                return;
            case 3:
                ApsInterstitialActivity.b((ApsInterstitialActivity) payload);
                return;
            case 4:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) payload);
                return;
            // Cases 5 and 7 use two different classes named b_2, so each is written with its full
            // package name.
            case 5:
                com.applovin.exoplayer2.ui.b_2.b((com.applovin.exoplayer2.ui.b_2) payload);
                return;
            // In case 6 the payload is cast to the message type, not to MessagingServiceImpl, so
            // the object passed in is the message and the service method is static.
            case 6:
                MessagingServiceImpl.c((AppLovinCommunicatorMessage) payload);
                return;
            case 7:
                com.applovin.impl.sdk.b_2.a((com.applovin.impl.sdk.b_2) payload);
                return;
            case 8:
                f_2.a((f_2) payload);
                return;
            case 9:
                com.applovin.impl.sdk.k_2.b((com.applovin.impl.sdk.k_2) payload);
                return;
            case 10:
                MaxNativeAdView.c((MaxNativeAdView) payload);
                return;
            case 11:
                MaxAdPlacer.c((MaxAdPlacer) payload);
                return;
            case 12:
                c_2.c((c_2) payload);
                return;
            case 13:
                VideoPlayerActivity.b((VideoPlayerActivity) payload);
                return;
            // Cases 14 and 20 call an instance method on the payload itself, so a null payload
            // throws NullPointerException there.
            case 14:
                ((com.appodeal.ads.adapters.iab.utils.b_2.b_3) payload).a();
                return;
            case 15:
                com.appodeal.ads.w_2.b((com.appodeal.ads.w_2) payload);
                return;
            case 16:
                C0_2.c((C0_2) payload);
                return;
            // The F0_2 in case 17 comes from this file's imports and is a different class from the
            // F0_2 that AnimatorUpdateSwitch uses.
            case 17:
                F0_2.i((F0_2) payload);
                return;
            case 18:
                Q0_2.a((Q0_2) payload);
                return;
            case 19:
                X1.d_2.a((X1.d_2) payload);
                return;
            case 20:
                ((com.appodeal.ads.utils.g_2.a_2) payload).f();
                return;
            case 21:
                o2_2.m((o2_2) payload);
                return;
            case 22:
                P2_2.k((P2_2) payload);
                return;
            // Case 23 expects a kotlin Function1, so here the payload is a function object rather
            // than a data holder.
            case 23:
                AFLogger.a((Function1) payload);
                return;
            // The payload in case 24 is cast to k_2 but handed to a static method of f_2 in the
            // same package, so the payload type and the called class differ.
            case 24:
                com.facebook.appevents.f_2.c((com.facebook.appevents.k_2) payload);
                return;
            // Cases 25 and 26 pass an instance of a nested class to a static method of its
            // enclosing class. Case 19 instead calls a static method on the nested class itself.
            case 25:
                com.facebook.internal.g_2.a((com.facebook.internal.g_2.a_2) payload);
                return;
            case 26:
                com.facebook.internal.j_2.c((com.facebook.internal.j_2.b_2) payload);
                return;
            case 27:
                DefaultAnalyticsCollector.h0((DefaultAnalyticsCollector) payload);
                return;
            case 28:
                SsMediaSource.a((SsMediaSource) payload);
                return;
            // Any id outside 0 to 28 ends here and treats payload as an EditText. An unintended id
            // therefore fails at this cast unless the payload happens to be an EditText.
            default:
                DateSelector.b((EditText) payload);
                return;
        }
    }
}
