// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public class X1 {
    public static class d_2 {
        public static void a(d_2 owner) {
        }
    }
}
