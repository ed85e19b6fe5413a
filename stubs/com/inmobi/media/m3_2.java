// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class m3_2 {
    public static boolean a(m3_2 owner, View view, MotionEvent event) {
        return false;
    }
    public static boolean b(m3_2 owner, View view, MotionEvent event) {
        return false;
    }
    public static boolean c(m3_2 owner, View view, MotionEvent event) {
        return false;
    }
    public static boolean d(m3_2 owner, View view, MotionEvent event) {
        return false;
    }
}
