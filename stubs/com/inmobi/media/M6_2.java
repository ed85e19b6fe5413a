// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import java.util.Map;

public class M6_2 {
    public static void a(M6_2 owner) {
    }
    public static void b(M6_2 owner) {
    }
    public static void d(M6_2 owner) {
    }
    public static void e(M6_2 owner) {
    }
    public static void a(Map map, String text) {
    }
}
