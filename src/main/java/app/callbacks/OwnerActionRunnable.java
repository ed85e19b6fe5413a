package app.callbacks;

import com.inmobi.media.p0_2;
import com.inmobi.media.w0_2;

/**
 * Runnable that takes no arguments and calls a void action on the owner.
 * opcode 0 → p0_2.a(w0_2), 1 → p0_2.b(w0_2), otherwise w0_2.d(w0_2).
 */
public final class OwnerActionRunnable implements Runnable {

    public final int opcode;
    public final w0_2 owner;

    public OwnerActionRunnable(w0_2 owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 call p0_2, and any other value calls w0_2.d. All three receive only the
        // owner.
        switch (opcode) {
            case 0: p0_2.a(owner);
                break;
            case 1: p0_2.b(owner);
                break;
            default: w0_2.d(owner);
                break;
        }
    }
}
