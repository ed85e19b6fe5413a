// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.ViewGroup;

public class k7_2 {
    public static void a(k7_2 owner, int index, ViewGroup first, ViewGroup second, b7_2 item) {
    }
    public static void a(Object value, k7_2 owner) {
    }
}
