package app.callbacks;

import com.inmobi.media.M6_2;

/**
 * Id 0 calls d, 1 calls e, 2 calls a, and any other value, including negatives, calls b. Check
 * this mapping before renumbering any id.
 */
public final class M6SwitchRunnable implements Runnable {
    public final int id;
    public final M6_2 promo;

    public M6SwitchRunnable(M6_2 source, int which) {
        id = which;
        promo = source;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                M6_2.d(promo);
                return;
            case 1:
                M6_2.e(promo);
                return;
            case 2:
                M6_2.a(promo);
                return;
            default:
                M6_2.b(promo);
        }
    }
}
