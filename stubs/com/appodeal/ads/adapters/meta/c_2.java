// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.meta;

import com.facebook.ads.AudienceNetworkAds;
import java.util.ArrayList;

public class c_2 {
    public static void b(c_2 owner, ArrayList items, AudienceNetworkAds.InitResult result) {
    }
}
