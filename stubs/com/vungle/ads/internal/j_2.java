// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal;

import android.content.Context;
import kotlin.Lazy;

public class j_2 {
    public static void c(Context context, String id, j_2 owner, Lazy lazy) {
    }
}
