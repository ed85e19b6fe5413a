// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public class Q0_2 {
    public static void a(Q0_2 owner) {
    }
}
