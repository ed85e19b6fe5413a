// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk;

public class f_2 {
    public static void a(f_2 owner) {
    }
}
