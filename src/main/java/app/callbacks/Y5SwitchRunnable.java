/*
 * Runs one of three y5_2 static routines on the stored owner. Id 0 calls a, id 1 calls c, and any
 * other id calls b.
 */
package app.callbacks;

import com.inmobi.media.y5_2;

public final class Y5SwitchRunnable implements Runnable {
    public final int id;
    public final y5_2 owner;

    public Y5SwitchRunnable(y5_2 owner, int which) {
        id = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                y5_2.a(owner);
                return;
            case 1:
                y5_2.c(owner);
                return;
            default:
                y5_2.b(owner);
        }
    }
}
