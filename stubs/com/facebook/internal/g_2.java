// Stand-in for the Facebook SDK (not the real library).
package com.facebook.internal;

public class g_2 {
    public static void a(a_2 item) {
    }
    public static class a_2 {
    }
}
