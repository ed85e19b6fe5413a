// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import com.google.android.gms.common.ConnectionResult;

public class P5_2 {
    public static void a(ConnectionResult result) {
    }
}
