// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl;

import android.content.Context;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class sb_2 {
    public static void a(sb_2 owner, Context context, AppLovinFullscreenAdViewObserver observer, ViewGroup group) {
    }
}
