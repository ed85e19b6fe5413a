package animation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Updates a view on each frame of an animation.
 */
public interface ViewUpdateListener {
    void onViewUpdate(View view, ValueAnimator animator);
}
