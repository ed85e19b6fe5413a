// Stand-in for the AppMetrica SDK (not the real library).
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u_2 {
    public static Object a(u_2 owner, LocationManager manager) {
        return null;
    }
}
