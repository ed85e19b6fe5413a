// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import com.inmobi.commons.core.configs.AdConfig;

public class fc {
    public static void b(h_2 item, AdConfig config, gc listener, A4_2 unit) {
    }
}
