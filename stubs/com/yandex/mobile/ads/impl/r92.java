// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.yandex.mobile.ads.impl;

import android.view.ViewGroup;

public class r92 {
    public static void c(ViewGroup group, boolean flag) {
    }
}
