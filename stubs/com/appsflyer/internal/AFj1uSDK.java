// Stand-in for the AppsFlyer SDK (not the real library).
package com.appsflyer.internal;

public class AFj1uSDK {
    public static void e(AFj1uSDK owner, AFi1eSDK task, Runnable callback) {
    }
}
