// Stand-in for the Facebook SDK (not the real library).
package com.facebook.appevents;

public class f_2 {
    public static void b(a_2 key, c_2 event) {
    }
    public static void c(k_2 reason) {
    }
    public static void d(a_2 key, p_2 state) {
    }
}
