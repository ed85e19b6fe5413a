// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class J5_2 {
    public static void a(J5_2 owner) {
    }
    public static void b(J5_2 owner) {
    }
}
