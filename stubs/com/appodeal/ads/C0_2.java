// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public class C0_2 {
    public static void c(C0_2 owner) {
    }
    public static void f(Q0_2$a item, A1_2 unit) {
    }
    public static void j(a_2 listener, A1_2 unit) {
    }
    public static class a_2 {
    }
}
