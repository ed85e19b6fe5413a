/*
 * Holds a p5_2 owner, a boolean and a String, and on run passes all three to p5_2.a when the
 * opcode is 0 or to p5_2.b for any other opcode.
 */
package app.callbacks;

import com.inmobi.media.p5_2;

public final class BoolStringRunnable implements Runnable {

    public final int opcode;
    public final p5_2 owner;
    public final boolean flag;
    public final String text;

    public BoolStringRunnable(p5_2 owner, boolean flag, String text, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.flag = flag;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0:
                p5_2.a(owner, flag, text);
                break;
            // The default branch has no break, but it is the last branch.
            default:
                p5_2.b(owner, flag, text);
        }
    }
}
