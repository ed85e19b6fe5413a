// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public class F0_2 {
    public static void i(F0_2 owner) {
    }
}
