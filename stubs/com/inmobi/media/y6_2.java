// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class y6_2 {
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
