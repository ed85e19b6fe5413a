package app.callbacks;

import android.view.ViewGroup;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.OfflineLicenseHelper;
import com.google.common.util.concurrent.SettableFuture;
import com.inmobi.media.b7_2;
import com.inmobi.media.k7_2;

/**
 * Runnable that passes an owner, an index and three further arguments to the operation selected by the opcode.
 */
public final class GroupRunnable implements Runnable {

    public final int opcode;
    public final Object owner;
    /**
     * index is a primitive int, so it cannot be null and is passed by value to every branch.
     */
    public final int index;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public GroupRunnable(Object owner, int index, Object arg0, Object arg1, Object arg2, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.index = index;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // Opcode 1 and the default branch take the same shape (owner, index, byte[], SettableFuture, format)
        // but cast to different OfflineLicenseHelper and Format classes. Mixing them throws
        // ClassCastException.
        switch (this.opcode) {
            case 0:
                k7_2.a((k7_2) this.owner, this.index, (ViewGroup) this.arg0, (ViewGroup) this.arg1, (b7_2) this.arg2);
                return;
            case 1:
                OfflineLicenseHelper.e((OfflineLicenseHelper) this.owner, this.index, (byte[]) this.arg0, (SettableFuture) this.arg1, (Format) this.arg2);
                return;
            default:
                io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper.a((io.bidmachine.media3.exoplayer.drm.OfflineLicenseHelper) this.owner, this.index, (byte[]) this.arg0, (SettableFuture) this.arg1, (io.bidmachine.media3.common.Format) this.arg2);
                return;
        }
    }
}
