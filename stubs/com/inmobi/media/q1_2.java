// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class q1_2 {
    public static void a(q1_2 owner, S9_2 state, int index) {
    }
    public static void c(q1_2 owner) {
    }
    public static void d(q1_2 owner) {
    }
    public static void e(q1_2 owner) {
    }
    public static void f(q1_2 owner) {
    }
    public static void g(q1_2 owner) {
    }
}
