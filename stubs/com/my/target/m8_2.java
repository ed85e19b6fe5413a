// Stand-in for the myTarget SDK (not the real library).
package com.my.target;

import android.view.View;

public class m8_2 {
    public void a(j8_2 item, View view) {
    }
}
