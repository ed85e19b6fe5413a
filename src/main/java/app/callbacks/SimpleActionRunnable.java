/*
 * Defers one of three static p5_2 calls on a stored owner: opcode 0 reaches a, 1 reaches c, and
 * any other value b.
 */
package app.callbacks;

import com.inmobi.media.p5_2;

public final class SimpleActionRunnable implements Runnable {

    public final int opcode;
    public final p5_2 owner;

    public SimpleActionRunnable(p5_2 owner, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: p5_2.a(owner);
                break;
            case 1: p5_2.c(owner);
                break;
            default: p5_2.b(owner);
                break;
        }
    }
}
