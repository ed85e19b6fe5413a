// Stand-in for the Facebook SDK (not the real library).
package com.facebook;

public class B_2 {
    public static void a(long time) {
    }
}
