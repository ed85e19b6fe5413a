// Stand-in for Firebase Remote Config internals (not the real library).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c_2 {
    public static class a_2 {
    }

    public static Task b(a_2 fetched, b_2 container) {
        return Tasks.forResult(container);
    }
}
