/*
 * Holds a p5_2 owner and two Strings and, on run, forwards all three to one of five static p5_2
 * methods chosen by opcodes 0 to 3, with every other value going to b.
 */
package app.callbacks;

import com.inmobi.media.p5_2;

public final class DoubleStringRunnable implements Runnable {

    public final int opcode;
    public final p5_2 owner;
    public final String firstText;
    public final String secondText;

    /**
     * The two Strings reach the callee in the order given here; swapping them at construction
     * swaps them in the call.
     */
    public DoubleStringRunnable(p5_2 owner, String firstText, String secondText, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final void run() {
        // Opcodes do not follow letter order: 1 maps to d and 2 to c, so check the table before
        // adding a case.
        switch (opcode) {
            case 0: p5_2.a(owner, firstText, secondText);
                break;
            case 1: p5_2.d(owner, firstText, secondText);
                break;
            case 2: p5_2.c(owner, firstText, secondText);
                break;
            case 3: p5_2.e(owner, firstText, secondText);
                break;
            default: p5_2.b(owner, firstText, secondText);
                break;
        }
    }
}
