// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import java.util.Map;

public class D5_2 {
    public static void a(Map map, String text) {
    }
}
