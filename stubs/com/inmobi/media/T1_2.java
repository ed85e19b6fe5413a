// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.os.Handler;

public class T1_2 {
    public static void a(N1_2 item, T1_2 owner, Handler handler) {
    }
}
