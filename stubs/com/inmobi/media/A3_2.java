// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class A3_2 {
    public static void a(A3_2 owner, Object arg, boolean flag) {
    }
}
