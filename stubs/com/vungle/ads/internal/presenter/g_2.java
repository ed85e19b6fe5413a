// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class g_2 {
    public static void a(g_2 owner, DialogInterface dialog, int which) {
    }
}
