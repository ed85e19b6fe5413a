/*
 * One View.OnClickListener class serves many click targets. The constructor stores a target object
 * and an integer type, and onClick switches on that type to cast the target and forward the
 * clicked view to the matching handler. Types 0 to 12 go to ad-related components and 13 to 22 to
 * the app's own views, fragments and dialogs. Any value outside 0 to 22 reaches the default
 * branch, which treats the target as a YouWinDialogFragment.
 */
package app.ads;

import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.inmobi.media.Y7_2;
import com.inmobi.media.b2_2;
import com.my.target.h9_2;
import com.my.target.t8_2;
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import app.level.fragments.LoadingFragment;
import app.level.fragments.LevelSelectFragment;
import app.dialogs.LevelSelectDialogFragment;
import app.dialogs.InternetDialogFragment;
import app.dialogs.LanguageDialogFragment;
import app.dialogs.InfoDialogFragment;
import app.dialogs.DailyRewardDialog;
import app.dialogs.SettingsDialogFragment;
import app.dialogs.YouWinDialogFragment;
import app.ui.ContentView;
import app.widgets.ActionButton;

public final class ClickListenerAdapter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it must match the runtime class of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final int type;
    /**
     * Object the click is forwarded to; its expected class depends on type.
     */
    public final Object target;

    /**
     * Nothing here checks that type and target fit together; a mismatch only shows when a click
     * arrives.
     */
    public ClickListenerAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns right after forwarding, so a click reaches exactly one handler.
        switch (this.type) {
            case 0:
                // Type 0 hands the click to the close button controller's static handler together
                // with the view.
                CloseButtonController.onCloseClicked((CloseButtonController) this.target, view);
                return;
            case 1:
                Y7_2.a((Y7_2) this.target, view);
                return;
            case 2:
                b2_2.a((b2_2) this.target, view);
                return;
            case 3:
                com.inmobi.media.z6_2.a((com.inmobi.media.z6_2) this.target, view);
                return;
            case 4:
                MaxNativeAdView.b((MaxNativeAd) this.target, view);
                return;
            case 5:
                VideoPlayerActivity.c((VideoPlayerActivity) this.target, view);
                return;
            case 6:
                com.appodeal.ads.Q_2.d((com.appodeal.ads.Q_2) this.target, view);
                return;
            case 7:
                com.google.android.material.datepicker.j_2.c((com.google.android.material.datepicker.j_2) this.target, view);
                return;
            case 8:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) this.target, view);
                return;
            // Types 9 to 12 call an instance method on the target rather than a static helper that
            // takes it.
            case 9:
                ((com.my.target.d_2) this.target).a(view);
                return;
            case 10:
                ((h9_2) this.target).a(view);
                return;
            case 11:
                ((t8_2) this.target).a(view);
                return;
            case 12:
                ((com.my.target.x_2) this.target).a(view);
                return;
            case 13:
                // Types 13 to 22 route to the app's UI classes, some through static helpers that
                // take the target, others through instance methods.
                ContentView.onViewClicked((ContentView) this.target, view);
                return;
            case 14:
                ActionButton.onActionClicked((ActionButton) this.target, view);
                return;
            case 15:
                LoadingFragment.onPlayButtonClick((LoadingFragment) this.target, view);
                return;
            case 16:
                ((LevelSelectFragment) this.target).onBackClicked(view);
                return;
            case 17:
                ((LevelSelectDialogFragment) this.target).onBackClicked(view);
                return;
            case 18:
                ((InternetDialogFragment) this.target).onDismissClick(view);
                return;
            case 19:
                ((LanguageDialogFragment) this.target).onCloseClick(view);
                return;
            case 20:
                ((InfoDialogFragment) this.target).onOkClick(view);
                return;
            case 21:
                DailyRewardDialog.onCloseClick((DailyRewardDialog) this.target, view);
                return;
            case 22:
                ((SettingsDialogFragment) this.target).handleCloseClick(view);
                return;
            // Reached by type 23 and by any other unlisted value, negatives included.
            default:
                ((YouWinDialogFragment) this.target).onContinueClicked(view);
                return;
        }
    }
}
