// Stand-in for the Facebook SDK (not the real library).
package com.facebook.appevents;

import android.content.Context;

public class i_2 {
    public static class a_2 {
        public static void a(Context context, i_2 logger) {
        }
    }
}
