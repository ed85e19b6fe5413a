package app.callbacks;

import com.inmobi.media.D5_2;
import com.inmobi.media.M6_2;

import java.util.Map;

/**
 * Runnable that takes no receiver: just a Map and a String. opcode 0 → D5_2.a, otherwise M6_2.a.
 */
@SuppressWarnings("rawtypes")
public final class MapStringRunnable implements Runnable {

    public final int opcode;
    public final Map map;
    public final String text;

    /**
     * The constructor takes (opcode, text, map) while the callees take (map, text). Keep the two
     * orders apart when adding a caller.
     */
    public MapStringRunnable(int opcode, String text, Map map) {
        this.opcode = opcode;
        this.map = map;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: D5_2.a(map, text);
                break;
            default: M6_2.a(map, text);
                break;
        }
    }
}
