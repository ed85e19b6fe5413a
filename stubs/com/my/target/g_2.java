// Stand-in for the myTarget SDK (not the real library).
package com.my.target;

import android.view.View;

import com.my.target.common.menu.MenuAction;

public class g_2 {
    public void a(MenuAction action, View view) {
    }
}
