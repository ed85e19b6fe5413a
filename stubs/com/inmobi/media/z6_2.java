// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.View;

public class z6_2 {
    public static void a(z6_2 owner, View view) {
    }
}
