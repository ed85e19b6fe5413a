/*
 * Has the same shape as the Q7_2 variant but targets v1. Id 0 passes the owner and AdMetaInfo to
 * v1.y, and any other id passes them to v1.x.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1;

public final class MetaInfoSwitchRunnable implements Runnable {
    public final int id;
    public final AdMetaInfo info;
    public final v1 owner;

    public MetaInfoSwitchRunnable(v1 owner, AdMetaInfo info, int which) {
        id = which;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                v1.y(owner, info);
                return;
            default:
                v1.x(owner, info);
        }
    }
}
