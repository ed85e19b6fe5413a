// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal.load;

import java.io.File;

public class c_2 {
    public static class c {
        public static void a(File file, c owner, com.vungle.ads.internal.downloader.c_2 request, c_2 loader) {
        }
    }
}
