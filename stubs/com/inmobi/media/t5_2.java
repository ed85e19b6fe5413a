// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class t5_2 {
    public static void a(t5_2 owner, W7_2 item) {
    }
}
