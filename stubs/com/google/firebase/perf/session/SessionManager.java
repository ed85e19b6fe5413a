// Stand-in for Firebase Performance (not the real library).
package com.google.firebase.perf.session;

import android.content.Context;

public class SessionManager {
    public static void c(SessionManager owner, Context context, PerfSession session) {
    }
}
