// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class p5_2 {
    public static void a(p5_2 owner) {
    }
    public static void b(p5_2 owner) {
    }
    public static void c(p5_2 owner) {
    }
    public static void a(p5_2 owner, String text) {
    }
    public static void b(p5_2 owner, String text) {
    }
    public static void c(p5_2 owner, String text) {
    }
    public static void a(p5_2 owner, boolean flag, String text) {
    }
    public static void b(p5_2 owner, boolean flag, String text) {
    }
    public static void a(p5_2 owner, String first, String second) {
    }
    public static void b(p5_2 owner, String first, String second) {
    }
    public static void c(p5_2 owner, String first, String second) {
    }
    public static void d(p5_2 owner, String first, String second) {
    }
    public static void e(p5_2 owner, String first, String second) {
    }
}
