/*
 * Receives a JSON result on success or an error message, and handling the error may throw
 * JSONException.
 */
package app.ads;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonResultCallback {
    void onError(String message) throws JSONException;

    void onSuccess(JSONObject json);
}
