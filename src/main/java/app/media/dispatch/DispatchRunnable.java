/*
 * Defers a call to one of thirty static methods that each take three values, in the same way as
 * ArgumentRunnable but with one fewer argument. The constructor stores the selector and three
 * untyped values. run() switches on the selector, casts the values to the chosen method's
 * parameter types and makes that single call before returning. The cases cover media format change
 * notices, metric sending, a config listener callback and many SDK helper calls, and they share no
 * state with each other.
 */
package app.media.dispatch;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.amazon.aps.ads.util.adview.ApsAdViewImpl;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.applovin.sdk.AppLovinPostbackListener;
import com.appodeal.ads.A1_2;
import com.appodeal.ads.B0_2;
import com.appodeal.ads.C0_2;
import com.appodeal.ads.a1_2;
import com.appodeal.ads.adapters.bidonmediation.AdmobBannerAuctionParams;
import com.appodeal.ads.adapters.bidonmediation.banner.AdmobBannerImpl;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.o2_2;
import com.appsflyer.internal.AFb1rSDK;
import com.appsflyer.internal.AFd1iSDK;
import com.appsflyer.internal.AFi1eSDK;
import com.appsflyer.internal.AFj1uSDK;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.Ac;
import com.inmobi.media.C9_2;
import com.inmobi.media.D7_2;
import com.inmobi.media.Kb;
import com.inmobi.media.N1_2;
import com.inmobi.media.Nb;
import com.inmobi.media.S5_2;
import com.inmobi.media.S9_2;
import com.inmobi.media.T1_2;
import com.inmobi.media.eb_2;
import com.inmobi.media.i5_2;
import com.inmobi.media.jb_2;
import com.inmobi.media.w0_2;
import com.inmobi.media.x7_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import config.ConfigListeners;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import metrics.AppState;

import org.json.JSONObject;

import player.ReuseEvaluation;

import transport.MetricTransport;

import video.VideoEventListener;

/**
 * All four fields are final and set only by the constructor, so run() changes no state held in
 * this object.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 pick a named case; every other int, including 29 and negatives, reaches the
     * default audio format call.
     */
    public final int type;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * As in ArgumentRunnable, the selector is the last constructor parameter. For example, new
     * DispatchRunnable(transport, gaugeMetric, appState, 3) later calls
     * MetricTransport.sendGaugeMetric(transport, gaugeMetric, appState).
     */
    public DispatchRunnable(Object target, Object arg1, Object arg2, int i) {
        this.type = i;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // target always fills the first parameter, and arg1 and arg2 fill the next two in order,
        // with no reordering in any case. A value of the wrong runtime type throws
        // ClassCastException only when run() executes, and null passes the cast.
        switch (this.type) {
            case 0:
                SourceEventListener.Dispatcher.notifyFormatChanged((SourceEventListener.Dispatcher) this.target, (SourceEventListener) this.arg1, (LoadData) this.arg2);
                return;
            case 1:
                // This case casts arg1 to the androidx.media3 Format class, while the default
                // branch casts to the exoplayer2 Format. The two are distinct classes, so passing
                // one where the other is expected fails the cast.
                VideoEventListener.Dispatcher.notifyInputFormatChanged((VideoEventListener.Dispatcher) this.target, (androidx.media3.common.Format) this.arg1, (ReuseEvaluation) this.arg2);
                return;
            case 2:
                SessionManager.c((SessionManager) this.target, (Context) this.arg1, (PerfSession) this.arg2);
                return;
            case 3:
                // Cases 3, 4 and 5 all send a metric through MetricTransport with the AppState as
                // the last value. Only the metric class differs, so the selector must match the
                // class of arg1.
                MetricTransport.sendGaugeMetric((MetricTransport) this.target, (GaugeMetric) this.arg1, (AppState) this.arg2);
                return;
            case 4:
                MetricTransport.sendTraceMetric((MetricTransport) this.target, (TraceMetric) this.arg1, (AppState) this.arg2);
                return;
            case 5:
                MetricTransport.sendNetworkMetric((MetricTransport) this.target, (NetworkRequestMetric) this.arg1, (AppState) this.arg2);
                return;
            case 6:
                // target here is a BiConsumer, handed to ConfigListeners.notifyListener together
                // with the String in arg1 and the value in arg2.
                ConfigListeners.notifyListener((BiConsumer) this.target, (String) this.arg1, (com.google.firebase.remoteconfig.internal.b_2) this.arg2);
                return;
            case 7:
                Ac.a((AdConfig.WebAssetCacheConfig) this.target, (Ac) this.arg1, (Context) this.arg2);
                return;
            case 8:
                C9_2.a((C9_2) this.target, (S5_2) this.arg1, (JSONObject) this.arg2);
                return;
            case 9:
                // Here target is cast to w0_2 while the Kb receiver type sits in arg1. Cases 7, 11
                // and 24 follow the same pattern, unlike most cases, where target has the class
                // that owns the method.
                Kb.a((w0_2) this.target, (Kb) this.arg1, (InMobiAdRequestStatus) this.arg2);
                return;
            case 10:
                Nb.b((InMobiUnifiedIdInterface) this.target, (JSONObject) this.arg1, (Error) this.arg2);
                return;
            case 11:
                T1_2.a((N1_2) this.target, (T1_2) this.arg1, (Handler) this.arg2);
                return;
            case 12:
                eb_2.c((String) this.target, (Map) this.arg1, (jb_2) this.arg2);
                return;
            case 13:
                i5_2.a((i5_2) this.target, (S9_2) this.arg1, (Context) this.arg2);
                return;
            case 14:
                w0_2.a((w0_2) this.target, (Function0) this.arg1, (Function1) this.arg2);
                return;
            case 15:
                x7_2.a((x7_2) this.target, (D7_2) this.arg1, (ViewGroup) this.arg2);
                return;
            case 16:
                ApsAdViewImpl.d((ApsAdViewImpl) this.target, (String) this.arg1, (ValueCallback) this.arg2);
                return;
            case 17:
                // arg2 is passed without a cast, so any object, including null, is accepted in
                // that position.
                ApsAsyncUtil.a((ApsAsyncUtil.ApsExecutionListener) this.target, (ApsResult) this.arg1, this.arg2);
                return;
            case 18:
                DtbOmSdkSessionManager.c((DtbOmSdkSessionManager) this.target, (View) this.arg1, (FriendlyObstructionPurpose) this.arg2);
                return;
            case 19:
                com.applovin.impl.adview.a_2.n((com.applovin.impl.adview.a_2) this.target, (String) this.arg1, (String) this.arg2);
                return;
            case 20:
                com.applovin.impl.sdk.network.b_2.f((com.applovin.impl.sdk.network.b_2) this.target, (com.applovin.impl.sdk.network.d_2) this.arg1, (AppLovinPostbackListener) this.arg2);
                return;
            case 21:
                com.appodeal.ads.adapters.bidmachine.b_2.a((com.appodeal.ads.adapters.bidmachine.b_2) this.target, (ArrayList) this.arg1, (LoadingError) this.arg2);
                return;
            case 22:
                AdmobBannerImpl.a((AdmobBannerImpl) this.target, (AdmobBannerAuctionParams) this.arg1, (String) this.arg2);
                return;
            case 23:
                com.appodeal.ads.adapters.meta.c_2.b((com.appodeal.ads.adapters.meta.c_2) this.target, (ArrayList) this.arg1, (AudienceNetworkAds.InitResult) this.arg2);
                return;
            case 24:
                B0_2.a((C0_2.a_2) this.target, (A1_2) this.arg1, (LoadingError) this.arg2);
                return;
            case 25:
                o2_2.n((o2_2) this.target, (A1_2) this.arg1, (a1_2) this.arg2);
                return;
            case 26:
                AFb1rSDK.f((AFb1rSDK) this.target, (Context) this.arg1, (Intent) this.arg2);
                return;
            case 27:
                AFd1iSDK.a((AFd1iSDK) this.target, (Throwable) this.arg1, (String) this.arg2);
                return;
            case 28:
                // arg2 must be a Runnable; it is handed to the method as a value, and this class
                // does not run it itself.
                AFj1uSDK.e((AFj1uSDK) this.target, (AFi1eSDK) this.arg1, (Runnable) this.arg2);
                return;
            // Catches selector 29 and every other value outside 0 to 28. It passes an exoplayer2
            // Format and a DecoderReuseEvaluation to the audio renderer event dispatcher.
            default:
                AudioRendererEventListener.EventDispatcher.d((AudioRendererEventListener.EventDispatcher) this.target, (Format) this.arg1, (DecoderReuseEvaluation) this.arg2);
                return;
        }
    }
}
