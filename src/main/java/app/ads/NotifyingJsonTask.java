/*
 * Background task whose work is turning its JSON payload into a string. When it finishes, it sends
 * that string with the task timestamp to the bridge of each registered session whose id is in the
 * task's id set. It then runs the base result handling.
 */
package app.ads;

import java.util.HashSet;

import org.json.JSONObject;

public class NotifyingJsonTask extends AbstractJsonTask {

    public NotifyingJsonTask(BackgroundTask.Callback callback,
                             HashSet ids,
                             JSONObject payload,
                             long timestamp) {
        super(callback, ids, payload, timestamp);
    }

    @Override
    public void onResult(String result) {
        notifyRequests(result);

        // Sessions are notified before the base class sees the result.
        super.onResult(result);
    }

    @Override
    public String doInBackground(Object... params) {
        return payload.toString();
    }

    public final void notifyRequests(String result) {
        SessionRegistry registry = SessionRegistry.getInstance();

        // With no registry instance, nothing is sent.
        if (registry != null) {
            for (AdSession session : registry.getSessions()) {
                if (ids.contains(session.getId())) {
                    session.getBridge().sendResult(result, timestamp);
                }
            }
        }
    }

    @Override
    public void onPostExecute(Object o) {
        onResult((String) o);
    }
}
