// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class K0_2 {
    public static void a(J0_2 item, Object result) {
    }
}
