// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

public class w0_2 {
    public static void a(Context context, w0_2 owner) {
    }
    public static void a(w0_2 owner, qb_2 item) {
    }
    public static void a(w0_2 owner, JSONObject json) {
    }
    public static void a(w0_2 owner, Function0 first, Function1 second) {
    }
    public static void b(w0_2 owner, S9_2 state) {
    }
    public static void c(w0_2 owner, S9_2 state) {
    }
    public static void d(w0_2 owner) {
    }
}
