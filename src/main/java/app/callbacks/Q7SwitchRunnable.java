/*
 * Runs one of three Q7_2 static routines on the stored owner. Id 0 calls C, id 1 calls x, and any
 * other id calls B, so a stray id still runs B.
 */
package app.callbacks;

import com.inmobi.media.Q7_2;

public final class Q7SwitchRunnable implements Runnable {
    public final int id;
    public final Q7_2 owner;

    public Q7SwitchRunnable(Q7_2 owner, int which) {
        id = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Q7_2.C(owner);
                return;
            case 1:
                Q7_2.x(owner);
                return;
            default:
                Q7_2.B(owner);
        }
    }
}
