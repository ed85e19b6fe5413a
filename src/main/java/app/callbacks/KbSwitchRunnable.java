/*
 * Runs one of three Kb static routines on the stored owner when executed. Id 0 calls Kb.a, id 1
 * calls Kb.c, and any other id calls Kb.b.
 */
package app.callbacks;

import com.inmobi.media.Kb;

public final class KbSwitchRunnable implements Runnable {
    public final int id;
    public final Kb owner;

    public KbSwitchRunnable(Kb owner, int which) {
        id = which;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Kb.a(owner);
                return;
            case 1:
                Kb.c(owner);
                return;
            default:
                Kb.b(owner);
        }
    }
}
