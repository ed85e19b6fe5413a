/*
 * Defers one of two static C9_2 calls until run, choosing by the opcode fixed at construction and
 * passing the stored owner.
 */
package app.callbacks;

import com.inmobi.media.C9_2;

public final class ActionRunnable implements Runnable {

    public final int opcode;
    public final C9_2 owner;

    public ActionRunnable(C9_2 owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Opcode 0 selects a; every other value, negatives included, falls to b.
        switch (opcode) {
            case 0: C9_2.a(owner);
                break;
            default: C9_2.b(owner);
                break;
        }
    }
}
