// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class y5_2 {
    public static void a(y5_2 owner) {
    }
    public static void b(y5_2 owner) {
    }
    public static void c(y5_2 owner) {
    }
    public static void a(y5_2 owner, J1_2 item) {
    }
}
