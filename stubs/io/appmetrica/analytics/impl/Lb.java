// Stand-in for the AppMetrica SDK (not the real library).
package io.appmetrica.analytics.impl;

public class Lb {
    public static void a(Lb owner, boolean flag) {
    }
}
