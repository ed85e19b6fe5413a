// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl;

public class rg {
    public static void k(rg owner, boolean flag) {
    }
}
