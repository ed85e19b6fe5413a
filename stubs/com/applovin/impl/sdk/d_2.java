// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk;

public class d_2 {
    public static void d(d_2 owner, c_2.a_2 event) {
    }
}
