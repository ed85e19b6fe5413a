// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

import com.appodeal.ads.modules.common.internal.context.ContextProvider;

public class i1_2 {
    public static void a(ContextProvider provider, A1_2 unit, X1 item, AdNetworkInitializationListener listener) {
    }
}
