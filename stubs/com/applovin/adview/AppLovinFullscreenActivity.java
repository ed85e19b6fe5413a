// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.adview;

public class AppLovinFullscreenActivity {
    public static void a(AppLovinFullscreenActivity owner) {
    }
    public static void b(AppLovinFullscreenActivity owner, Long time) {
    }
}
