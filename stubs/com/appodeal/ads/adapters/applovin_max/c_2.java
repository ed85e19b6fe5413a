// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.applovin_max;

import com.applovin.sdk.AppLovinSdkConfiguration;

public class c_2 {
    public static void c(c_2 owner) {
    }
    public static void d(c_2 owner, AppLovinSdkConfiguration configuration) {
    }
}
