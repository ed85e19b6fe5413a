// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class p0_2 {
    public static void a(w0_2 unit) {
    }
    public static void b(w0_2 unit) {
    }
}
