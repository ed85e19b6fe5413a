// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class Q7_2 {
    public static void y(Q7_2 owner, boolean flag) {
    }

    public static void z(Q7_2 owner, AdMetaInfo info) {
    }
    public static void A(Q7_2 owner, AdMetaInfo info) {
    }
    public static void B(Q7_2 owner) {
    }
    public static void C(Q7_2 owner) {
    }
    public static void x(Q7_2 owner) {
    }
}
