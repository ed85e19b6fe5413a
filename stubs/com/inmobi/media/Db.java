// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

public class Db {
    public static void a(long time) {
    }
}
