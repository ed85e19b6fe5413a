/*
 * Detects a browser CORS failure from an error message. If one is found, it logs a fixed
 * explanation and hands that text to an optional callback as a JSON object under the key message.
 */
package app.ads;

import kotlin.text.StringsKt;

import org.json.JSONObject;

public final class CorsErrorReporter {

    public interface Callback {
        void onMessage(JSONObject message);
    }

    public final void reportCorsError(String errorMessage, Callback callback) {
        try {
            // Messages that fail the check are ignored, and the callback is not called.
            if (isCorsError(errorMessage)) {
                String message = "CORS policy: No 'Access-Control-Allow-Origin' header is present on the requested resource";

                LogHelper.log(message, null, 2, null);
                // A null callback still gets the log line.
                if (callback != null) {
                    callback.onMessage(new JSONObject().put("message", message));
                }
            }
        } catch (Throwable thrown) {
            // JSONObject.put declares JSONException; it is passed on unchecked
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isCorsError(String error) {
        return error != null
                && StringsKt.contains(error, "Access-Control-Allow-Origin", false)
                && StringsKt.contains(error, "'null'", false)
                && !StringsKt.contains(error, "http://", false)
                && !StringsKt.contains(error, "https://", false);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
