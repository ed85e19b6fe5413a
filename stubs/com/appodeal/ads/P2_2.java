// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public class P2_2 {
    public static void j(P2_2 owner, X1 item) {
    }
    public static void k(P2_2 owner) {
    }
}
