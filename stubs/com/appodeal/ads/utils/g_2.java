// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.utils;

public class g_2 {
    public static class a_2 {
        public void f() {
        }
    }
}
