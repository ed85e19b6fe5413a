/*
 * One class implements many callback interfaces, and each method forwards to a handler for the
 * stored target object. The constructor records a target and an integer type. Methods of
 * interfaces shared by several uses switch on type to pick the cast and handler, while single-use
 * methods ignore type. Calling a method whose cast does not fit the target's actual class throws
 * ClassCastException.
 */
package app.ads;

import android.location.LocationManager;
import android.view.Display;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.tl;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.adapters.bidon.BidonNetwork$a;
import com.appodeal.ads.adapters.bidonmediation.banner.AdmobBannerImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl;
import com.appodeal.ads.adapters.bidonmediation.interstitial.AdmobInterstitialImpl$load$requestListener$1;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.bidon.sdk.config.InitializationCallback;

public final class MultiListener implements
        OnSuccessListener, app.display.DisplayMonitor.DisplayHelper.Listener, app.events.EventBus.Subscriber,
        app.media.MediaHelper.ListSupplier, OnFailureListener, FunctionWithThrowable, SuccessContinuation,
        app.sync.SyncGuard.CriticalSection, app.notify.Notifier.Observer, app.common.Action,
        BinarySearchSeeker.SeekTimestampConverter, DTBMRAIDCloseButtonListener, Continuation, ApsAsyncUtil.ApsExecutionListener,
        ApsAsyncUtil.ApsReturnRunnable, app.core.Provider, com.applovin.impl.sdk.c_2.b_2,
        OnUserEarnedRewardListener, AppLovinSdk.SdkInitializationListener, InitializationCallback,
        OnPaidEventListener {
    /**
     * Selects the branch in switching methods; values a switch does not list fall to its default.
     */
    public final int type;
    /**
     * Receiver of the forwarded call, cast in each method to the class that method expects.
     */
    public final Object target;

    /**
     * No check ties type to the target's class; a mismatch only surfaces when a method runs.
     */
    public MultiListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.applovin.impl.sdk.c_2.b_2
    public void a(com.applovin.impl.sdk.c_2.a_2 event) {
        com.applovin.impl.sdk.d_2.d((com.applovin.impl.sdk.d_2) this.target, event);
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object arg) {
        // Type 5 casts arg to LocationManager, 13 passes a ConfigResult to
        // ConfigLoader.applyResult, and every other type takes the default branch.
        switch (this.type) {
            case 5:
                return io.appmetrica.analytics.location.impl.u_2.a((io.appmetrica.analytics.location.impl.u_2) this.target, (LocationManager) arg);
            case 13:
                return app.config.ConfigLoader.applyResult((app.config.ConfigLoader) this.target, (app.config.ConfigResult) arg);
            default:
                return com.applovin.impl.sdk.ad.b_2.V((com.applovin.impl.sdk.ad.e_2) this.target, (tl) arg);
        }
    }

    @Override
    public void onEvent(app.notify.Notification notification) {
        // Type 11 logs through EventLogger; every other type routes the notification to an
        // EventSink through EventRouter.
        switch (this.type) {
            case 11:
                app.analytics.EventLogger.handleEvent((app.analytics.EventLogger) this.target, notification);
                return;
            default:
                app.analytics.EventRouter.route((app.analytics.EventSink) this.target, notification);
                return;
        }
    }

    public void onDisplayChanged(Display display) {
        // Passes display changes to DisplayMonitor's static handler together with the monitor
        // itself.
        app.display.DisplayMonitor.handleDisplayChange((app.display.DisplayMonitor) this.target, display);
    }

    @Override
    public Object execute() {
        // Types 7 and 8 load from the local and SQL stores, 9 runs UploadWorker guarded, and any
        // other type runs StartupWorker guarded; the value returned is that call's result.
        switch (this.type) {
            case 7:
                return ((app.persistence.LocalStore) this.target).loadPending();
            case 8:
                return ((app.persistence.SqlStore) this.target).loadAll();
            case 9:
                return app.scheduling.UploadWorker.runGuarded((app.scheduling.UploadWorker) this.target);
            default:
                return app.scheduling.StartupWorker.runGuarded((app.scheduling.StartupWorker) this.target);
        }
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener
    public void onExecutionCompleted(ApsResult apsResult, Object obj) {
        // Casts the second argument to AdRegistration before forwarding it with the result.
        Aps.a((ApsInitializationListener) this.target, apsResult, (AdRegistration) obj);
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        // The task's failure goes to FetchHandler.onFetchFailed together with the exception.
        app.remote.FetchHandler.onFetchFailed((app.remote.FetchHandler) this.target, exc);
    }

    @Override // org.bidon.sdk.config.InitializationCallback
    public void onFinished() {
        // Completion of initialization is forwarded with the target only; no result is passed.
        com.appodeal.ads.adapters.bidon.c_2.b((BidonNetwork$a) this.target);
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        // Type 28 forwards paid-event values for the banner implementation; any other type
        // forwards them for the interstitial.
        switch (this.type) {
            case 28:
                AdmobBannerImpl.b((AdmobBannerImpl) this.target, adValue);
                return;
            default:
                AdmobInterstitialImpl$load$requestListener$1.b((AdmobInterstitialImpl) this.target, adValue);
                return;
        }
    }

    @Override // com.applovin.sdk.AppLovinSdk.SdkInitializationListener
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Passes the SDK configuration on together with the target.
        com.appodeal.ads.adapters.applovin_max.c_2.d((com.appodeal.ads.adapters.applovin_max.c_2) this.target, appLovinSdkConfiguration);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // Type 0 dispatches the success value through ResultDispatcher to a ResultTarget; every
        // other type takes the default branch.
        switch (this.type) {
            case 0:
                ResultDispatcher.dispatchSuccess((ResultTarget) this.target, obj);
                return;
            default:
                com.inmobi.media.K0_2.a((com.inmobi.media.J0_2) this.target, obj);
                return;
        }
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Hands the reward item to the rewarded callback stored as target.
        UnifiedAdmobRewarded.j((UnifiedRewardedCallback) this.target, rewardItem);
    }

    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable
    public Object run() {
        // Passes the target uncast to the static helper and returns whatever it returns.
        return ApsAsyncUtil.e(this.target);
    }

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object result) {
        // Continues with the task the static helper returns, given the result cast to the type it
        // expects.
        return com.google.firebase.remoteconfig.internal.c_2.b((com.google.firebase.remoteconfig.internal.c_2.a_2) this.target, (com.google.firebase.remoteconfig.internal.b_2) result);
    }

    @Override // io.bidmachine.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long timeUsToTargetTime(long timeUs) {
        // Type 3 asks StreamReader to convert the time in microseconds; other types treat the
        // target as FLAC metadata and return the sample number for that time.
        switch (this.type) {
            case 3:
                return ((app.media.StreamReader) this.target).toTargetTime(timeUs);
            default:
                return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
        }
    }

    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public void useCustomButtonUpdated() {
        // Type 15 notifies the MRAID handler; any other type notifies the interstitial activity.
        switch (this.type) {
            case 15:
                ApsMraidHandler.e((ApsMraidHandler) this.target);
                return;
            default:
                ApsInterstitialActivity.a((ApsInterstitialActivity) this.target);
                return;
        }
    }

    @Override
    public List getList() {
        // Passes the ArrayList target to ListUtils.toList and returns the list that helper builds.
        return app.collections.ListUtils.toList((ArrayList) this.target);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Runs after a task finishes: type 16 reports to CrashController, 17 passes a Callable
        // target to TaskUtils.callAfter, and any other type passes a Runnable target to runAfter,
        // each with the finished task.
        switch (this.type) {
            case 16:
                return app.crash.CrashController.onTaskComplete((app.crash.CrashController) this.target, task);
            case 17:
                return app.concurrent.TaskUtils.callAfter((Callable) this.target, task);
            default:
                return app.concurrent.TaskUtils.runAfter((Runnable) this.target, task);
        }
    }
}
