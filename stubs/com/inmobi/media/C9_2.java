// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import org.json.JSONObject;

public class C9_2 {
    public static void a(C9_2 owner) {
    }
    public static void b(C9_2 owner) {
    }
    public static void a(C9_2 owner, S5_2 item, JSONObject json) {
    }
}
