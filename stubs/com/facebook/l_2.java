// Stand-in for the Facebook SDK (FacebookSdk settings), not the real library: the settings are
// read from the app's manifest meta-data.
package com.facebook;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class l_2 {
    /** The application context. */
    public static Context l() {
        return core.AppContextProvider.INSTANCE.getContext();
    }

    /** Whether app events may be logged automatically (on unless the manifest turns it off). */
    public static boolean p() {
        return metaData().getBoolean("com.facebook.sdk.AutoLogAppEventsEnabled", true);
    }

    /** The Facebook application id, or null when the manifest names none. */
    public static String m() {
        return metaData().getString("com.facebook.sdk.ApplicationId");
    }

    private static Bundle metaData() {
        try {
            Bundle metaData = l().getPackageManager().getApplicationInfo(l().getPackageName(), PackageManager.GET_META_DATA).metaData;
            return metaData != null ? metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }
}
