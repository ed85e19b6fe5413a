// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;

public class w9_2 {
    public static void a(Context context, boolean flag) {
    }
}
