// Stand-in for the myTarget SDK (not the real library).
package com.my.target;

import android.content.Context;

public class x9_2 {
    public static void a(Context context) {
    }
}
