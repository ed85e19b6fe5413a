// Stand-in for the Facebook SDK (a Graph API response), not the real library.
package com.facebook;

import org.json.JSONObject;

public class r_2 {
    private final String error;
    private final JSONObject json;

    public r_2(String error, JSONObject json) {
        this.error = error;
        this.json = json;
    }

    /** The error, or null on success. */
    public String b() {
        return error;
    }

    /** The response body, or null. */
    public JSONObject d() {
        return json;
    }
}
