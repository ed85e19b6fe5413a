// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk;

public class b_2 {
    public static void a(b_2 owner) {
    }
}
