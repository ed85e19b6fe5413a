package app.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.m3_2;

/**
 * OnTouchListener that delegates the touch event to an m3_2 method.
 * opcode 0 → a, 1 → b, 2 → d, otherwise c.
 */
public final class TouchDispatcher implements View.OnTouchListener {

    public final int opcode;
    public final m3_2 owner;

    public TouchDispatcher(m3_2 owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // The result goes back to the view, and under the Android touch contract true marks the
        // event as consumed. Opcodes outside 0 to 2 call m3_2.c.
        switch (opcode) {
            case 0: return m3_2.a(owner, v, event);
            case 1: return m3_2.b(owner, v, event);
            case 2: return m3_2.d(owner, v, event);
            default: return m3_2.c(owner, v, event);
        }
    }
}
