// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void b(a_2 dispatcher, f_2 listener, int state) {
        }
    }
}
