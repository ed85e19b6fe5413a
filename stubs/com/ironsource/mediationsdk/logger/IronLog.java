// Stand-in for the IronSource SDK (not the real library): writes to android.util.Log.
package com.ironsource.mediationsdk.logger;

import android.util.Log;

public enum IronLog {
    INTERNAL;

    /** Logs the name of the calling method. */
    public void verbose() {
        Log.v("IronSource " + name(), new Throwable().getStackTrace()[1].getMethodName());
    }
}
