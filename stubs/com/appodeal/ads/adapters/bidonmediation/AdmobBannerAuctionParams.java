// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.bidonmediation;

public class AdmobBannerAuctionParams {
}
