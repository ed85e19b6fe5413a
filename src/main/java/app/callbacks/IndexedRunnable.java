package app.callbacks;

import com.inmobi.media.i5_2;

/**
 * Runnable that takes no arguments and calls an indexed operation.
 * opcode 0 → i5_2.d, 1 → i5_2.c, 2 → i5_2.e, otherwise i5_2.b.
 */
public final class IndexedRunnable implements Runnable {

    public final int opcode;
    public final i5_2 target;

    public IndexedRunnable(i5_2 target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Any opcode other than 0, 1 or 2, negative values included, lands on i5_2.b rather than
        // failing.
        switch (opcode) {
            case 0: i5_2.d(target);
                break;
            case 1: i5_2.c(target);
                break;
            case 2: i5_2.e(target);
                break;
            default: i5_2.b(target);
                break;
        }
    }
}
