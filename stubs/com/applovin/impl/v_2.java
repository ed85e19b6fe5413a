// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl;

public class v_2 {
    public static void a(v_2 owner, b_2 listener, String first, String second) {
    }
    public static class b_2 {
    }
}
