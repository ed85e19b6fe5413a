/*
 * Passes a w0_2 owner and a WeakReference to u0_2.b for opcode 0 or to u0_2.a otherwise; the
 * called methods belong to u0_2, not to the owner's class.
 */
package app.callbacks;

import com.inmobi.media.u0_2;
import com.inmobi.media.w0_2;

import java.lang.ref.WeakReference;

public final class WeakRefRunnable implements Runnable {

    public final int opcode;
    public final w0_2 owner;
    /**
     * Handed over as is; its referent may already be cleared when run executes, and this class
     * does not check for that.
     */
    public final WeakReference reference;

    public WeakRefRunnable(w0_2 owner, WeakReference reference, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.reference = reference;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: u0_2.b(owner, reference);
                break;
            default: u0_2.a(owner, reference);
                break;
        }
    }
}
