// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class F0_2 {
    public static void a(c7_2 item, View view, ValueAnimator animator) {
    }
    public static void b(c7_2 item, View view, ValueAnimator animator) {
    }
}
