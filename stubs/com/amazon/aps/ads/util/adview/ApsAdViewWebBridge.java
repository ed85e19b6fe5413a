// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.ads.util.adview;

public class ApsAdViewWebBridge {
    public static void a(ApsAdViewWebBridge owner, String message) {
    }
}
