// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.View;

public class Y7_2 {
    public static void a(Y7_2 owner, View view) {
    }
}
