/*
 * Forwards a touch event to one of three static handlers chosen by the id and returns that
 * handler's boolean unchanged. Whether the event counts as consumed is therefore decided entirely
 * by the handler.
 */
package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.R9_2;
import com.inmobi.media.y6_2;

public final class TouchListener implements View.OnTouchListener {
    public final int id;

    public TouchListener(int which) {
        id = which;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.id) {
            case 0:
                return R9_2.a(view, motionEvent);
            case 1:
                return y6_2.a(view, motionEvent);
            default:
                return com.applovin.impl.adview.b_2.c(view, motionEvent);
        }
    }
}
