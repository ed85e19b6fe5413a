/*
 * Packs a deferred call to one of many static helper methods into a Runnable, so that a call
 * taking a first value and three further values can be built now and run later. The constructor
 * stores an integer selector with four untyped values, and run() switches on the selector, casts
 * the values and passes them to the one static method that case names. Each case makes a single
 * call and returns, and instances share no state with one another.
 */
package app.media.dispatch;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import callbacks.StringCallback;

import com.amazon.aps.shared.util.APSNetworkManager;
import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.c5_2;
import com.applovin.impl.ka_2;
import com.applovin.impl.la_2;
import com.applovin.impl.sb_2;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.sdk.AppLovinAd;
import com.appodeal.ads.A1_2;
import com.appodeal.ads.AdNetworkInitializationListener;
import com.appodeal.ads.C0_2;
import com.appodeal.ads.X1;
import com.appodeal.ads.i1_2;
import com.appodeal.ads.modules.common.internal.context.ContextProvider;
import com.appodeal.ads.networking.LoadingError;
import com.appodeal.ads.o2_2;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.inmobi.commons.core.configs.AdConfig;
import com.inmobi.media.A4_2;
import com.inmobi.media.Q5_2;
import com.inmobi.media.X5_2;
import com.inmobi.media.fc;
import com.inmobi.media.gc;
import com.inmobi.media.m7_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.hq;
import com.ironsource.iq;
import com.ironsource.oq;
import com.my.tracker.obfuscated.f0_2;
import com.my.tracker.obfuscated.n0_2;
import com.my.tracker.obfuscated.x0_2;
import com.my.tracker.obfuscated.x1_2;
import com.my.tracker.obfuscated.z2;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.vungle.ads.internal.executor.e_2;
import com.yandex.mobile.ads.impl.ly0;
import com.yandex.mobile.ads.impl.n01;
import com.yandex.mobile.ads.impl.pq0;
import com.yandex.mobile.ads.impl.qf0;

import events.EventHandler;
import events.EventTask;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;

import options.Options;

import org.json.JSONObject;

import registry.Registry;

import requests.Entry;
import requests.Request;

import scheduling.Scheduler;

import values.ValueHolder;

/**
 * Selectors 0 to 28 each map to a fixed static method, and every other int, including negatives
 * and 29, falls into the default branch. A wrong selector therefore still makes a call rather than
 * doing nothing.
 */
public final class ArgumentRunnable implements Runnable {
    /**
     * Set by the creator and read only by run(). Its value decides which method runs and which
     * runtime types the four values below must have.
     */
    public final int type;
    /**
     * Always passed as the first argument of the chosen method. In most cases it is the object the
     * call works on, but in others it is a plain value such as a Context, a String, a File or an
     * ArrayList.
     */
    public final Object target;
    /**
     * In every case except 13, the three values go to the second, third and fourth parameters in
     * the order arg1, arg2, arg3. Case 13 moves arg1 to the end.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The selector comes last, after the four values it describes. For example, new
     * ArgumentRunnable(dispatcher, listener, periodId, loadData, 0) later runs
     * notifyUpstreamDiscarded(dispatcher, listener, periodId, loadData).
     */
    public ArgumentRunnable(Object target, Object arg1, Object arg2, Object arg3, int i) {
        this.type = i;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts the stored Objects to the parameter types of its method. A value of
        // another type throws ClassCastException here, when the task runs, not when it is built.
        // Null passes every cast and reaches the method unchanged.
        switch (this.type) {
            case 0:
                // CallbackRunnable and DispatchRunnable case 0 use the same dispatcher type; here
                // it carries an upstream-discarded notice that needs the period id as well as the
                // load data.
                SourceEventListener.Dispatcher.notifyUpstreamDiscarded((SourceEventListener.Dispatcher) this.target, (SourceEventListener) this.arg1, (Source.PeriodId) this.arg2, (LoadData) this.arg3);
                return;
            case 1:
                EventHandler.handleValues((StringCallback) this.target, (EventHandler) this.arg1, (String) this.arg2, (String) this.arg3);
                return;
            case 2:
                EventTask.runTask((EventTask) this.target, (String) this.arg1, (String) this.arg2, (ValueHolder) this.arg3);
                return;
            case 3:
                Scheduler.schedule((Scheduler) this.target, (Request) this.arg1, (Options) this.arg2, (Entry) this.arg3);
                return;
            case 4:
                Registry.register((Registry) this.target, (String) this.arg1, (Map) this.arg2, (List) this.arg3);
                return;
            case 5:
                X5_2.a((X5_2) this.target, (Context) this.arg1, (String) this.arg2, (Q5_2) this.arg3);
                return;
            case 6:
                fc.b((com.inmobi.media.h_2) this.target, (AdConfig) this.arg1, (gc) this.arg2, (A4_2) this.arg3);
                return;
            case 7:
                m7_2.a((String) this.target, (m7_2) this.arg1, (JSONObject) this.arg2, (String) this.arg3);
                return;
            case 8:
                InMobiSdk.a((Context) this.target, (SdkInitializationListener) this.arg1, (String) this.arg2, (JSONObject) this.arg3);
                return;
            case 9:
                APSNetworkManager.a((APSNetworkManager) this.target, (String) this.arg1, (String) this.arg2, (String) this.arg3);
                return;
            case 10:
                c5_2.b((c5_2) this.target, (com.applovin.impl.adview.a_2) this.arg1, (Activity) this.arg2, (String) this.arg3);
                return;
            case 11:
                com.applovin.impl.fc.H((AppLovinAdViewEventListener) this.target, (AppLovinAd) this.arg1, (AppLovinAdView) this.arg2, (AppLovinAdViewDisplayErrorCode) this.arg3);
                return;
            case 12:
                // arg2 is passed without a cast, so this method accepts any object in that
                // position.
                la_2.b((la_2) this.target, (ka_2) this.arg1, this.arg2, (List) this.arg3);
                return;
            case 13:
                // Built as (target, viewGroup, context, observer, 13), this calls the method with
                // (target, context, observer, viewGroup). Swapping arg1 and arg2 at construction
                // would fail the Context cast on arg2.
                sb_2.a((sb_2) this.target, (Context) this.arg2, (AppLovinFullscreenAdViewObserver) this.arg3, (ViewGroup) this.arg1);
                return;
            case 14:
                com.applovin.impl.sdk.c_2.b((com.applovin.impl.sdk.c_2) this.target, (File) this.arg1, (com.applovin.impl.sdk.c_2.c_3) this.arg2, (com.applovin.impl.sdk.c_2.a_2) this.arg3);
                return;
            case 15:
                ImageViewUtils.d((com.applovin.impl.sdk.j_2) this.target, (String) this.arg1, (ImageView) this.arg2, (Uri) this.arg3);
                return;
            case 16:
                com.applovin.impl.v_2.a((com.applovin.impl.v_2) this.target, (com.applovin.impl.v_2.b_2) this.arg1, (String) this.arg2, (String) this.arg3);
                return;
            case 17:
                i1_2.a((ContextProvider) this.target, (A1_2) this.arg1, (X1) this.arg2, (AdNetworkInitializationListener) this.arg3);
                return;
            case 18:
                o2_2.o((o2_2) this.target, (A1_2) this.arg1, (C0_2) this.arg2, (LoadingError) this.arg3);
                return;
            case 19:
                MediaSourceEventListener.EventDispatcher.d((MediaSourceEventListener.EventDispatcher) this.target, (MediaSourceEventListener) this.arg1, (MediaSource.MediaPeriodId) this.arg2, (MediaLoadData) this.arg3);
                return;
            case 20:
                oq.i((Context) this.target, (hq) this.arg1, (iq) this.arg2, (Context) this.arg3);
                return;
            case 21:
                n0_2.h((ArrayList) this.target, (String) this.arg1, (n0_2.b_2) this.arg2, (Context) this.arg3);
                return;
            case 22:
                x0_2.b((Context) this.target, (z2) this.arg1, (f0_2) this.arg2, (x1_2) this.arg3);
                return;
            case 23:
                // Cases 23 and 24 share receiver, listener and request types and differ only in
                // the fourth value: a String for 23 and a PersonalizeResponse for 24. The selector
                // must therefore match what arg3 holds.
                PersonalizeApiClient.a((PersonalizeApiClient) this.target, (PersonalizeApiClient.OnCompleteListener) this.arg1, (PersonalizeRequest) this.arg2, (String) this.arg3);
                return;
            case 24:
                PersonalizeApiClient.c((PersonalizeApiClient) this.target, (PersonalizeApiClient.OnCompleteListener) this.arg1, (PersonalizeRequest) this.arg2, (PersonalizeResponse) this.arg3);
                return;
            case 25:
                com.vungle.ads.internal.j_2.c((Context) this.target, (String) this.arg1, (com.vungle.ads.internal.j_2) this.arg2, (Lazy) this.arg3);
                return;
            case 26:
                com.vungle.ads.internal.load.c_2.c.a((File) this.target, (com.vungle.ads.internal.load.c_2.c) this.arg1, (com.vungle.ads.internal.downloader.c_2) this.arg2, (com.vungle.ads.internal.load.c_2) this.arg3);
                return;
            case 27:
                com.vungle.ads.internal.load.e_2.a((com.vungle.ads.internal.load.e_2.a_2) this.target, (com.vungle.ads.internal.util.l_2) this.arg1, (com.vungle.ads.internal.downloader.d_2) this.arg2, (e_2) this.arg3);
                return;
            case 28:
                ly0.b((Context) this.target, (pq0) this.arg1, (ly0.a_2) this.arg2, (ly0) this.arg3);
                return;
            // Catch-all for selector 29 and any other value outside 0 to 28. Its casts throw if
            // the values were meant for another case.
            default:
                n01.a_2.a_3.b((n01) this.target, (n01.a_2.a_3) this.arg1, (qf0) this.arg2, (n01.a_2) this.arg3);
                return;
        }
    }
}
