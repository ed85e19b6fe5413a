// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.consent.form;

import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

public class ConsentActivity {
    public static WindowInsets a(FrameLayout layout, View view, WindowInsets insets) {
        return insets;
    }
}
