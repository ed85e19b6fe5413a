// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class v1 {
    public static void x(v1 owner, AdMetaInfo info) {
    }
    public static void y(v1 owner, AdMetaInfo info) {
    }
}
