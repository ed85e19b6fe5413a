// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

import android.view.View;

public class Q_2 {
    public static void d(Q_2 owner, View view) {
    }
}
