// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.exoplayer2.ui;

public class b_2 {
    public static void b(b_2 owner) {
    }
}
