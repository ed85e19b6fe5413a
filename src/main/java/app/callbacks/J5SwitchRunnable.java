/*
 * Runs one of two J5_2 static routines on the stored owner. Id 0 selects J5_2.b, and every other
 * id selects J5_2.a.
 */
package app.callbacks;

import com.inmobi.media.J5_2;

public final class J5SwitchRunnable implements Runnable {
    public final int id;
    public final J5_2 owner;

    public J5SwitchRunnable(J5_2 owner, int which) {
        id = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                J5_2.b(owner);
                return;
            default:
                J5_2.a(owner);
        }
    }
}
