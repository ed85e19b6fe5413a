// Stand-in for the myTracker SDK (not the real library).
package com.my.tracker.obfuscated;

import android.content.Context;
import java.util.ArrayList;

public class n0_2 {
    public static void h(ArrayList items, String url, b_2 listener, Context context) {
    }
    public static class b_2 {
    }
}
