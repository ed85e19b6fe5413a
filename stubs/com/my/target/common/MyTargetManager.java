// Stand-in for the myTarget SDK (not the real library).
package com.my.target.common;

import android.content.Context;

public class MyTargetManager {
    public static void a(Context context) {
    }
}
