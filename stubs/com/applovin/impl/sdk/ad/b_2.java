// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object V(e_2 ad, tl item) {
        return null;
    }
}
