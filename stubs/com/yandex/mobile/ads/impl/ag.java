// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.yandex.mobile.ads.impl;

public class ag {
    public static class a_2 {
        public static void g(a_2 owner, boolean flag) {
        }
    }
}
