// Stand-in for the Facebook SDK (internal utilities), not the real library.
package com.facebook.internal;

import java.util.HashSet;
import org.json.JSONArray;

public class t_2 {
    /** Whether data processing is restricted; this stand-in takes no data processing options, so never. */
    public static boolean U() {
        return false;
    }

    /** The array's entries as strings. */
    public static HashSet<String> l(JSONArray array) {
        HashSet<String> values = new HashSet<>();
        for (int i = 0; i < array.length(); i++) {
            values.add(array.optString(i));
        }
        return values;
    }
}
