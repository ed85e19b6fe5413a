/*
 * Wraps one boolean and an untyped owner so that a single Runnable class can carry thirteen
 * different deferred calls. The opcode picks the call and also fixes the type the owner is cast to
 * when run executes. Callers therefore have to pair each opcode with an owner of the matching
 * type, because a mismatch shows only at run time as a ClassCastException. The second constructor
 * fixes the opcode at 12, which lands in the default branch and so reaches
 * CategoriesFragment.onCategoriesLoaded.
 */
package app.callbacks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.impl.q1_2;
import com.applovin.impl.rg;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.inmobi.media.A3_2;
import com.inmobi.media.Q7_2;
import com.inmobi.media.w9_2;
import com.yandex.mobile.ads.impl.ag;
import com.yandex.mobile.ads.impl.r92;

import io.appmetrica.analytics.impl.Lb;

import events.FlagEvents;

import app.level.fragments.CategoriesFragment;

/**
 * Runnable that takes a single primitive boolean argument.
 * opcodes: 0 → A3_2.a(A3_2, null, z), 1 → Q7_2.y(Q7_2, z),
 *          2 → w9_2.a(Context, z), 3 → q1_2.a_2.e(a_2, z),
 *          4 → rg.k(rg, z), 5 → EventDispatcher.g(EventDispatcher, z),
 *          6 → m_2.a(View, z), 7 → ag.a_2.g(a_2, z),
 *          8 → r92.c(ViewGroup, z), 9 → Lb.a(Lb, z),
 *          10 → EventDispatcher.d(EventDispatcher, z),
 *          11 → FlagEvents.Dispatcher.dispatchFlag(Dispatcher, z),
 *          otherwise → CategoriesFragment.onCategoriesLoaded(CategoriesFragment, z).
 */
public final class BooleanArgRunnable implements Runnable {

    public final int opcode;
    /**
     * Typed as Object because its real type depends on the opcode, for example a Context for
     * opcode 2 and a View for opcode 6.
     */
    public final Object owner;
    public final boolean flag;

    public BooleanArgRunnable(int opcode, Object owner, boolean flag) {
        this.opcode = opcode;
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Any opcode outside 0 to 11, including negatives and 12, reaches the default branch.
        switch (opcode) {
            case 0: {
                // Opcode 0 passes a literal null as the second argument; only the owner and the
                // flag come from this object.
                A3_2.a((A3_2) owner, null, flag);
                break;
            }
            case 1:
                Q7_2.y((Q7_2) owner, this.flag);
                break;

            case 2:
                w9_2.a((Context) owner, this.flag);
                break;

            case 3:
                q1_2.a_2.e((q1_2.a_2) owner, this.flag);
                break;

            case 4:
                rg.k((rg) owner, this.flag);
                break;

            case 5:
                // Opcodes 5 and 10 both target an AudioRendererEventListener.EventDispatcher, but
                // each branch casts to the class from its own package.
                AudioRendererEventListener.EventDispatcher.g((AudioRendererEventListener.EventDispatcher) owner, this.flag);
                break;

            case 6:
                com.google.android.material.internal.m_2.a((View) owner, this.flag);
                break;

            case 7:
                ag.a_2.g((ag.a_2) owner, this.flag);
                break;

            case 8:
                r92.c((ViewGroup) owner, this.flag);
                break;

            case 9:
                Lb.a((Lb) owner, this.flag);
                break;

            case 10:
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.d((io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) owner, this.flag);
                break;

            case 11:
                FlagEvents.Dispatcher.dispatchFlag((FlagEvents.Dispatcher) owner, this.flag);
                break;

            default:
                CategoriesFragment.onCategoriesLoaded((CategoriesFragment) owner, this.flag);
                break;
        }
    }

    /**
     * Convenience constructor whose parameter order (owner, flag) differs from the main
     * constructor's (opcode, owner, flag); the opcode is set here instead of passed in.
     */
    public BooleanArgRunnable(CategoriesFragment owner, boolean flag) {
        // 12 matches no case, so run takes the default branch; any value above 11 would do the
        // same.
        this.opcode = 12;
        this.flag = flag;
        this.owner = owner;
    }
}
