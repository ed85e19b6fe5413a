// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl;

import android.app.Activity;
import com.applovin.impl.adview.a_2;

public class c5_2 {
    public static void b(c5_2 owner, a_2 adView, Activity activity, String url) {
    }
}
