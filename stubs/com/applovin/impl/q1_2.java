// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl;

public class q1_2 {
    public static class a_2 {
        public static void e(a_2 owner, boolean flag) {
        }
    }
}
