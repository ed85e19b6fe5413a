/*
 * Defers one of five static q1_2 calls on a stored owner, chosen by opcodes 0 to 3, with every
 * other value going to c.
 */
package app.callbacks;

import com.inmobi.media.q1_2;

public final class ValueActionRunnable implements Runnable {

    public final int opcode;
    public final q1_2 owner;

    public ValueActionRunnable(q1_2 owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Opcodes do not follow letter order: 0 is e, 1 is g, 2 is d and 3 is f.
        switch (opcode) {
            case 0: q1_2.e(owner);
                break;
            case 1: q1_2.g(owner);
                break;
            case 2: q1_2.d(owner);
                break;
            case 3: q1_2.f(owner);
                break;
            default: q1_2.c(owner);
                break;
        }
    }
}
