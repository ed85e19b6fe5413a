package app.config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.c_2;

/** Follow-up tasks of a Remote Config fetch. */
public final class ConfigTasks {
    /** Hands the fetched result on as a completed task. */
    public static Task<c_2.a_2> onFetched(c_2.a_2 fetched) {
        return Tasks.forResult(fetched);
    }
}
