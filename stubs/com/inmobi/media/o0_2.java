// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class o0_2 {
    public static void a(j7_2 item, w0_2 unit) {
    }
}
