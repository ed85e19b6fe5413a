package app.callbacks;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.v1;

/**
 * Id 0 calls v1.y and every other id calls v1.x. Both receive the v1 first, then the meta info.
 */
public final class MetaInfoSwitchRunnable implements Runnable {
    public final int id;
    public final AdMetaInfo promo;
    public final v1 promo2;

    public MetaInfoSwitchRunnable(v1 source, AdMetaInfo adMetaInfo, int which) {
        id = which;
        promo2 = source;
        promo = adMetaInfo;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                v1.y(promo2, promo);
                return;
            default:
                v1.x(promo2, promo);
        }
    }
}
