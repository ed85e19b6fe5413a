// Stand-in for the Facebook SDK (not the real library).
package com.facebook;

import java.util.ArrayList;
import java.util.function.BiFunction;
import org.json.JSONObject;

public class GraphRequest {
    /** Answers each post; this stand-in reaches no Graph API, so by default it answers with an error. */
    public static BiFunction<String, JSONObject, r_2> server = (graphPath, params) -> new r_2("Graph API not reachable: " + graphPath, null);
    /** Posts params to the graph path. */
    public static void post(String graphPath, JSONObject params, Callback callback) {
        callback.onCompleted(server.apply(graphPath, params));
    }

    public interface Callback {
        void onCompleted(r_2 response);
    }

    public static class c_2 {
        public static void a(ArrayList requests, q_2 batch) {
        }
    }
}
