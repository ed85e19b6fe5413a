// Stand-in for the Material Components library (not the real library).
package com.google.android.material.internal;

import android.view.View;

public class m_2 {
    public static void a(View view, boolean flag) {
    }
}
