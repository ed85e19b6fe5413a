package app.callbacks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

/**
 * Id 0 calls Kb.b and every other id calls Kb.a, always with the Kb first. The status type picks
 * these overloads at compile time.
 */
public final class RequestStatusRunnable implements Runnable {
    public final int id;
    public final InMobiAdRequestStatus promo;
    public final Kb promo2;

    public RequestStatusRunnable(Kb kb, InMobiAdRequestStatus inMobiAdRequestStatus, int which) {
        id = which;
        promo2 = kb;
        promo = inMobiAdRequestStatus;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Kb.b(promo2, promo);
                return;
            default:
                Kb.a(promo2, promo);
        }
    }
}
