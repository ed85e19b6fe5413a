/*
 * Captures a k5_2 owner and an AdMetaInfo so that one of two static k5_2 calls can run later, on
 * whatever thread calls run.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.k5_2;

/**
 * Runnable that passes an {@link AdMetaInfo} argument.
 * opcode 0 → k5_2.A, otherwise k5_2.y.
 */
public final class AdMetaRunnable implements Runnable {

    public final int opcode;
    public final k5_2 owner;
    /**
     * Kept as the reference passed in; null is not checked here and reaches the k5_2 call
     * unchanged.
     */
    public final AdMetaInfo info;

    /**
     * Parameter order (owner, info, opcode) differs from the field order.
     */
    public AdMetaRunnable(k5_2 owner, AdMetaInfo info, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: k5_2.A(owner, info);
                break;
            default: k5_2.y(owner, info);
                break;
        }
    }
}
