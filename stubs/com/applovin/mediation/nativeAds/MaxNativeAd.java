// Stand-in for the AppLovin MAX SDK (not the real library).
package com.applovin.mediation.nativeAds;

public class MaxNativeAd {
}
