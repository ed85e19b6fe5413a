// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public class o2_2 {
    public static void m(o2_2 owner) {
    }
    public static void n(o2_2 owner, A1_2 unit, a1_2 item) {
    }
    public static void o(o2_2 owner, A1_2 unit, C0_2 item, LoadingError error) {
    }
}
