// Stand-in for the Facebook SDK (not the real library).
package com.facebook.internal;

public class j_2 {
    public static void c(b_2 item) {
    }
    /** The settings last fetched for the app, or null: this stand-in fetches none itself. */
    public static h_2 settings;
    /** Settings fetched for the app id, or null. */
    public static h_2 q(String applicationId, boolean forceRequery) {
        return settings;
    }
    public static class b_2 {
    }
}
