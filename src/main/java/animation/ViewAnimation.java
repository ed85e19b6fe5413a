/*
 * Forwards one animation frame, with its view and animator, straight to the listener's
 * onViewUpdate.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Hands animation frames to view-update listeners.
 */
public final class ViewAnimation {
    public static void dispatchUpdate(ViewUpdateListener listener, View view, ValueAnimator animator) {
        listener.onViewUpdate(view, animator);
    }
}
