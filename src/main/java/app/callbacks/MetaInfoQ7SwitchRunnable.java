/*
 * Delivers the stored AdMetaInfo to the Q7_2 owner through Q7_2.z when the id is 0, or through
 * Q7_2.A for any other id. Upper-case A and lower-case a are distinct names in Java.
 */
package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7_2;

public final class MetaInfoQ7SwitchRunnable implements Runnable {
    public final int id;
    public final AdMetaInfo info;
    public final Q7_2 owner;

    public MetaInfoQ7SwitchRunnable(Q7_2 owner, AdMetaInfo info, int which) {
        id = which;
        this.owner = owner;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Q7_2.z(owner, info);
                return;
            default:
                Q7_2.A(owner, info);
        }
    }
}
