// Stand-in for the myTracker SDK (not the real library).
package com.my.tracker.obfuscated;

import android.content.Context;

public class c1_2 {
    public static void e(Context context) {
    }
}
