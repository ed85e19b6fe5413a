/*
 * Runs one of four M6_2 static routines on the stored owner. Ids 0, 1 and 2 call d, e and a in
 * that order, and every other id calls b, so the mapping does not follow letter order.
 */
package app.callbacks;

import com.inmobi.media.M6_2;

public final class M6SwitchRunnable implements Runnable {
    public final int id;
    public final M6_2 owner;

    public M6SwitchRunnable(M6_2 owner, int which) {
        id = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                M6_2.d(owner);
                return;
            case 1:
                M6_2.e(owner);
                return;
            case 2:
                M6_2.a(owner);
                return;
            default:
                M6_2.b(owner);
        }
    }
}
