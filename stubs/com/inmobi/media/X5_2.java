// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;

public class X5_2 {
    public static void a(X5_2 owner, Context context, String url, Q5_2 item) {
    }
}
