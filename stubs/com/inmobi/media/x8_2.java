// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class x8_2 {
    public static void a(L7_2 first, O7_2 second) {
    }
}
