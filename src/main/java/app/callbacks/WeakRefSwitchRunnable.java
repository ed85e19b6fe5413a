/*
 * Passes the stored WeakReference itself to x7_2.b when the id is 0, or to x7_2.a otherwise. This
 * class never calls get(), so any check for a cleared referent lies in those routines.
 */
package app.callbacks;

import com.inmobi.media.x7_2;

import java.lang.ref.WeakReference;

public final class WeakRefSwitchRunnable implements Runnable {
    public final int id;
    public final WeakReference reference;

    public WeakRefSwitchRunnable(WeakReference reference, int which) {
        id = which;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                x7_2.b(reference);
                return;
            default:
                x7_2.a(reference);
        }
    }
}
