// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.ads.util;

public class ApsMraidHandler {
    public static void e(ApsMraidHandler owner) {
    }
}
