/*
 * Passes the stored w0_2 owner and S9_2 value to w0_2.b when the id is 0, or to w0_2.c for any
 * other id.
 */
package app.callbacks;

import com.inmobi.media.S9_2;
import com.inmobi.media.w0_2;

public final class StateSwitchRunnable implements Runnable {
    public final int id;
    public final S9_2 state;
    public final w0_2 owner;

    public StateSwitchRunnable(w0_2 owner, S9_2 state, int which) {
        id = which;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                w0_2.b(owner, state);
                return;
            default:
                w0_2.c(owner, state);
        }
    }
}
