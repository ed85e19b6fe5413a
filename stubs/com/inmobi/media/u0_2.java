// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class u0_2 {
    public static void a(w0_2 unit, WeakReference reference) {
    }
    public static void b(w0_2 unit, WeakReference reference) {
    }
}
