// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

import org.json.JSONObject;

public class w_2 {
    public static void b(w_2 owner) {
    }
    public static void c(w_2 owner, JSONObject json) {
    }
}
