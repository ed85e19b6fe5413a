package app.callbacks;

import animation.ViewAnimation;
import animation.ViewUpdateListener;

import android.animation.ValueAnimator;
import android.view.View;

import com.inmobi.media.F0_2;
import com.inmobi.media.c7_2;

/**
 * This is a shared update listener. The id selects the handler, promo is the animated View, and
 * promo2 is the handler's own object.
 */
public final class AnimatorUpdateSwitch implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final View promo;
    public final Object promo2;

    public AnimatorUpdateSwitch(View view, int which, Object obj) {
        id = which;
        promo2 = obj;
        promo = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // This runs on every animation frame. Ids 0 and 1 both expect a c7_2 in promo2, and every
        // other id expects a ViewUpdateListener.
        switch (this.id) {
            case 0:
                F0_2.a((c7_2) promo2, promo, valueAnimator);
                return;
            case 1:
                F0_2.b((c7_2) promo2, promo, valueAnimator);
                return;
            default:
                ViewAnimation.dispatchUpdate((ViewUpdateListener) promo2, promo, valueAnimator);
        }
    }
}
