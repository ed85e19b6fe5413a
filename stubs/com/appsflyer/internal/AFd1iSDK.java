// Stand-in for the AppsFlyer SDK (not the real library).
package com.appsflyer.internal;

public class AFd1iSDK {
    public static void a(AFd1iSDK owner, Throwable throwable, String message) {
    }
}
