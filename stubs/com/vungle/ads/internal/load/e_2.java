// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.d_2;
import com.vungle.ads.internal.util.l_2;

public class e_2 {
    public static void a(a_2 listener, l_2 path, d_2 downloader, com.vungle.ads.internal.executor.e_2 executor) {
    }
    public static class a_2 {
    }
}
