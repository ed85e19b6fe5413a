package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.Q7_2;

/**
 * Id 0 calls Q7_2.z and any other id calls Q7_2.A. Both take the Q7_2 first and the meta info
 * second.
 */
public final class MetaInfoQ7SwitchRunnable implements Runnable {
    public final int id;
    public final AdMetaInfo promo;
    public final Q7_2 promo2;

    public MetaInfoQ7SwitchRunnable(Q7_2 source, AdMetaInfo adMetaInfo, int which) {
        id = which;
        promo2 = source;
        promo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Q7_2.z(promo2, promo);
                return;
            default:
                Q7_2.A(promo2, promo);
        }
    }
}
