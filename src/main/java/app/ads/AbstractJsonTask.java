/*
 * Base for background tasks that carry a set of ids, a JSON payload and a timestamp, handing the
 * callback up to BackgroundTask.
 */
package app.ads;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AbstractJsonTask extends BackgroundTask {
    public final HashSet ids;
    public final JSONObject payload;
    public final long timestamp;

    public AbstractJsonTask(BackgroundTask.Callback callback, HashSet ids, JSONObject payload, long timestamp) {
        super(callback);
        // Copies the given set, so later changes by the caller do not alter which ids this task
        // targets.
        this.ids = new HashSet(ids);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
