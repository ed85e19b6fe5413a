// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

import android.content.Context;

public class oq {
    public static void i(Context context, hq item, iq listener, Context appContext) {
    }
}
