// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.ads.util.adview;

import android.webkit.ValueCallback;

public class ApsAdViewImpl {
    public static void d(ApsAdViewImpl owner, String script, ValueCallback callback) {
    }
    public static void f(ApsAdViewImpl owner, String url) {
    }
}
