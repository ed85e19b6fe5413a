// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class ly0 {
    public static void b(Context context, pq0 item, a_2 listener, ly0 owner) {
    }
    public static class a_2 {
    }
}
