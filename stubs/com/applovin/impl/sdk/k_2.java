// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk;

public class k_2 {
    public static void b(k_2 owner) {
    }
}
