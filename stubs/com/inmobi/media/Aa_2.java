// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import android.view.View;
import android.view.WindowInsets;

public class Aa_2 {
    public static WindowInsets a(Aa_2 owner, View view, WindowInsets insets) {
        return insets;
    }
}
