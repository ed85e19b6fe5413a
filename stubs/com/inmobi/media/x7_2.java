// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

public class x7_2 {
    public static void a(x7_2 owner, W6_2 item, View view) {
    }

    public static void a(WeakReference reference) {
    }
    public static void b(WeakReference reference) {
    }
    public static void a(x7_2 owner, D7_2 item, ViewGroup group) {
    }
}
