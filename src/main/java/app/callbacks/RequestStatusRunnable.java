/*
 * Hands the stored request status and Kb owner to a Kb routine. Id 0 uses Kb.b and every other id
 * uses Kb.a, and both take the owner first and the status second.
 */
package app.callbacks;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Kb;

public final class RequestStatusRunnable implements Runnable {
    public final int id;
    public final InMobiAdRequestStatus status;
    public final Kb owner;

    public RequestStatusRunnable(Kb owner, InMobiAdRequestStatus status, int which) {
        id = which;
        this.owner = owner;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Kb.b(owner, status);
                return;
            default:
                Kb.a(owner, status);
        }
    }
}
