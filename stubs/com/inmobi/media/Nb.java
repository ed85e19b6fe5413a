// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import org.json.JSONObject;

public class Nb {
    public static void b(InMobiUnifiedIdInterface listener, JSONObject ids, Error error) {
    }
}
