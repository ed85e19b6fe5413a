// Stand-in for the AppLovin MAX SDK (not the real library).
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class AppLovinAdapterAdViewListener {
    public static void a(AppLovinAdapterAdViewListener owner, AppLovinAd ad) {
    }
}
