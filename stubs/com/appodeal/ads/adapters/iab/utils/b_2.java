// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.iab.utils;

public class b_2 {
    public static class b_3 {
        public void a() {
        }
    }
}
