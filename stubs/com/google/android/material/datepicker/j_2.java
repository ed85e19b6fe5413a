// Stand-in for the Material Components library (not the real library).
package com.google.android.material.datepicker;

import android.view.View;

public class j_2 {
    public static void c(j_2 owner, View view) {
    }
}
