// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;

public class Rb {
    public static void b(Context context) {
    }
    public static void d(Context context) {
    }
}
