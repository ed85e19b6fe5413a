package app.callbacks;

import com.inmobi.media.Kb;

import java.util.Map;

/**
 * The id mapping here is the reverse of RequestStatusRunnable: id 0 calls Kb.a and every other id
 * calls Kb.b. The Map argument picks the overload.
 */
public final class MapSwitchRunnable implements Runnable {
    public final int id;
    public final Map promo;
    public final Kb promo2;

    public MapSwitchRunnable(Kb kb, Map map, int which) {
        id = which;
        promo2 = kb;
        promo = map;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Kb.a(promo2, promo);
                return;
            default:
                Kb.b(promo2, promo);
        }
    }
}
