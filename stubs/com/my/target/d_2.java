// Stand-in for the myTarget SDK (not the real library).
package com.my.target;

import android.view.View;

public class d_2 {
    public void a(View view) {
    }
}
