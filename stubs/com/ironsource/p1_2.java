// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

/** What an ad unit calls back with: the ad info, if any. */
public class p1_2 {
    private final Object adInfo;

    public p1_2(Object adInfo) {
        this.adInfo = adInfo;
    }

    public Object c() {
        return adInfo;
    }
}
