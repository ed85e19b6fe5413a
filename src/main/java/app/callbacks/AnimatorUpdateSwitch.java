package app.callbacks;

import animation.ViewAnimation;
import animation.ViewUpdateListener;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.F0_2;
import com.inmobi.media.c7_2;

/**
 * This is a shared update listener. The id selects the handler, view is the animated View, and
 * owner is the handler's own object.
 */
public final class AnimatorUpdateSwitch implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final View view;
    public final Object owner;

    public AnimatorUpdateSwitch(View view, int which, Object owner) {
        id = which;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This runs on every animation frame. Ids 0 and 1 both expect a c7_2 in owner, and every
        // other id expects a ViewUpdateListener.
        switch (this.id) {
            case 0:
                F0_2.a((c7_2) owner, view, valueAnimator);
                return;
            case 1:
                F0_2.b((c7_2) owner, view, valueAnimator);
                return;
            default:
                ViewAnimation.dispatchUpdate((ViewUpdateListener) owner, view, valueAnimator);
        }
    }
}
