// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.media;

import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class Kb {
    public static void a(Kb owner) {
    }
    public static void b(Kb owner) {
    }
    public static void c(Kb owner) {
    }
    public static void a(Kb owner, Map map) {
    }
    public static void b(Kb owner, Map map) {
    }
    public static void a(Kb owner, InMobiAdRequestStatus status) {
    }
    public static void b(Kb owner, InMobiAdRequestStatus status) {
    }
    public static void a(w0_2 unit, Kb owner, InMobiAdRequestStatus status) {
    }
}
