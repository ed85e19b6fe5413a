// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.content.Context;

public class k3_2 {
    public static void a(Integer value, Context context) {
    }
}
