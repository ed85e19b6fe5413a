/*
 * Passes the stored Kb owner and the Map to Kb.a when the id is 0, or to Kb.b for any other id.
 * The raw Map type leaves its key and value types unchecked here.
 */
package app.callbacks;

import com.inmobi.media.Kb;

import java.util.Map;

public final class MapSwitchRunnable implements Runnable {
    public final int id;
    public final Map map;
    public final Kb owner;

    public MapSwitchRunnable(Kb owner, Map map, int which) {
        id = which;
        this.owner = owner;
        this.map = map;
    }

    @Override
    public final void run() {
        switch (id) {
            case 0:
                Kb.a(owner, map);
                return;
            default:
                Kb.b(owner, map);
        }
    }
}
