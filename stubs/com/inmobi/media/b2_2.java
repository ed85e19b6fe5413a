// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.View;

public class b2_2 {
    public static void a(b2_2 owner, View view) {
    }
}
