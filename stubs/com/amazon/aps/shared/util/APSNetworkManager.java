// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.shared.util;

public class APSNetworkManager {
    public static void a(APSNetworkManager owner, String url, String body, String tag) {
    }
}
