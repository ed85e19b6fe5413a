// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;
import org.json.JSONObject;

public class u9_2 {
    public static void a(Context context) {
    }
    public static void b(JSONObject json) {
    }
}
