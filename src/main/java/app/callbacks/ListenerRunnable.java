/*
 * Packs an owner, an int and a payload into a Runnable so that eleven different deferred calls
 * share one class. The opcode selects the call and the types that the owner and payload are cast
 * to. Several branches hand the int and payload to a listener set or event dispatcher. Branches
 * disagree on argument order, so the int goes before the payload in some and after it in others.
 * Two constructors accept the same values in different parameter orders.
 */
package app.callbacks;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.inmobi.media.S9_2;
import com.inmobi.media.q1_2;
import com.monetization.ads.exo.drm.f_2;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArraySet;

import listeners.ListenerRegistry;
import sessions.SessionEventListener;

/**
 * Runnable that passes an owner, an index and a payload to the operation selected by the opcode.
 */
@SuppressWarnings("rawtypes")
public final class ListenerRunnable implements Runnable {

    public final int opcode;
    /**
     * Object because its type depends on the opcode: a CopyOnWriteArraySet for opcodes 3, 5 and 7,
     * a MaxAdPlacer for 1, and so on.
     */
    public final Object owner;
    public final int index;
    public final Object payload;

    public ListenerRunnable(Object owner, int index, Object payload, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    /**
     * Sets the same fields as the first constructor; overload resolution picks by position, so an
     * int in the second slot selects the first constructor and an Object there selects this one.
     */
    public ListenerRunnable(Object owner, Object payload, int index, int opcode) {
        this.opcode = opcode;
        this.owner = owner;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final void run() {
        // Even opcodes 0 to 8 pass the index after the payload; odd opcodes and the default pass
        // it before, matching each callee's parameter order.
        switch (opcode) {
            case 0:
                q1_2.a((q1_2) owner, (S9_2) payload, index);
                break;
            case 1:
                MaxAdPlacer.b((MaxAdPlacer) owner, index, (Collection) payload);
                break;
            case 2:
                DrmSessionEventListener.EventDispatcher.d((DrmSessionEventListener.EventDispatcher) owner, (DrmSessionEventListener) payload, index);
                break;
            case 3:
                ListenerSet.a((CopyOnWriteArraySet) owner, index, (ListenerSet.Event) payload);
                break;
            case 4:
                f_2.a_2.b((f_2.a_2) owner, (f_2) payload, index);
                break;
            case 5:
                io.bidmachine.media3.common.util.ListenerSet.a((CopyOnWriteArraySet) owner, index, (io.bidmachine.media3.common.util.ListenerSet.Event) payload);
                break;
            case 6:
                io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher.f((io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher) owner, (io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener) payload, index);
                break;
            case 7:
                ListenerRegistry.dispatchEvent((CopyOnWriteArraySet) owner, index, (ListenerRegistry.Event) payload);
                break;
            case 8:
                SessionEventListener.Dispatcher.notifyListener((SessionEventListener.Dispatcher) owner, (SessionEventListener) payload, index);
                break;
            case 9:
                // Opcode 9 and the default forward the payload uncast as Object, so any type
                // reaches the callee.
                androidx.profileinstaller.b_2.a((androidx.profileinstaller.b_2) this.owner, this.index, this.payload);
                break;
            default:
                // The owner is cast to the nested f_2.c_2, not to f_2 itself.
                androidx.profileinstaller.f_2.a((androidx.profileinstaller.f_2.c_2) this.owner, this.index, this.payload);
                break;
        }
    }
}
