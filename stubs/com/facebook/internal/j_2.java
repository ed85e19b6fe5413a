// Stand-in for the Facebook SDK (not the real library).
package com.facebook.internal;

public class j_2 {
    public static void c(b_2 item) {
    }
    /** Settings fetched for the app id, or null: this stand-in fetches none. */
    public static h_2 q(String applicationId, boolean forceRequery) {
        return null;
    }
    public static class b_2 {
    }
}
