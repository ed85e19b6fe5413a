// Stand-in for the myTracker SDK (not the real library).
package com.my.tracker.obfuscated;

import android.content.Context;

public class x0_2 {
    public static void b(Context context, z2 item, f0_2 config, x1_2 sender) {
    }
}
