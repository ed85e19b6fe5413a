// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

import com.appodeal.ads.networking.LoadingError;

public class B0_2 {
    public static void a(C0_2.a_2 listener, A1_2 unit, LoadingError error) {
    }
}
