// Stand-in for the AppLovin MAX SDK (not the real library).
package com.applovin.mediation.nativeAds.adPlacer;

import java.util.Collection;

public class MaxAdPlacer {
    public static void b(MaxAdPlacer owner, int position, Collection items) {
    }
    public static void c(MaxAdPlacer owner) {
    }
}
