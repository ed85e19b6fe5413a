package app.callbacks;

import com.inmobi.media.k5_2;

/**
 * Runnable that takes no arguments and calls one operation on the owner.
 * opcode 0 → k5_2.z, 1 → k5_2.B, otherwise k5_2.x.
 */
public final class OwnerRunnable implements Runnable {

    public final int opcode;
    public final k5_2 owner;

    public OwnerRunnable(k5_2 owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Opcodes 0 and 1 are the only explicit cases. Any other value calls k5_2.x, so an
        // out-of-range opcode never throws.
        switch (opcode) {
            case 0: k5_2.z(owner);
                break;
            case 1: k5_2.B(owner);
                break;
            default: k5_2.x(owner);
                break;
        }
    }
}
