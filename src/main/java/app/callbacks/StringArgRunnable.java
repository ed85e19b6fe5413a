/*
 * Holds a p5_2 owner and a String and, on run, passes both to p5_2.a for opcode 0, p5_2.b for 1,
 * or p5_2.c for any other opcode.
 */
package app.callbacks;

import com.inmobi.media.p5_2;

public final class StringArgRunnable implements Runnable {

    public final int opcode;
    public final p5_2 owner;
    /**
     * Forwarded unchanged; null is not checked here.
     */
    public final String text;

    public StringArgRunnable(p5_2 owner, String text, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: p5_2.a(owner, text);
                break;
            case 1: p5_2.b(owner, text);
                break;
            default: p5_2.c(owner, text);
                break;
        }
    }
}
