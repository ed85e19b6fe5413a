// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;

public class i5_2 {
    public static void b(i5_2 owner) {
    }
    public static void c(i5_2 owner) {
    }
    public static void d(i5_2 owner) {
    }
    public static void e(i5_2 owner) {
    }
    public static void a(i5_2 owner, S9_2 state, Context context) {
    }
}
