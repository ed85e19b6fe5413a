// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.yandex.mobile.ads.impl;

public class n01 {
    public static class a_2 {
        public static class a_3 {
            public static void b(n01 owner, a_3 item, qf0 value, a_2 listener) {
            }
        }
    }
}
