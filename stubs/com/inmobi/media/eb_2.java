// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import java.util.Map;

public class eb_2 {
    public static void c(String url, Map headers, jb_2 listener) {
    }
}
