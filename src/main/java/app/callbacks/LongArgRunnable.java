/*
 * Defers a static call that takes only a long: Db.a for opcode 0 and B_2.a for any other opcode;
 * no receiver object is stored.
 */
package app.callbacks;

import com.facebook.B_2;
import com.inmobi.media.Db;

public final class LongArgRunnable implements Runnable {

    public final int opcode;
    public final long time;

    public LongArgRunnable(long time, int opcode) {
        this.opcode = opcode;
        this.time = time;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: Db.a(time);
                break;
            default: B_2.a(time);
                break;
        }
    }
}
