// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import org.json.JSONObject;

public class m7_2 {
    public static void a(String url, m7_2 owner, JSONObject json, String text) {
    }
}
