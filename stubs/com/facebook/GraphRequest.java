// Stand-in for the Facebook SDK (not the real library).
package com.facebook;

import java.util.ArrayList;
import org.json.JSONObject;

public class GraphRequest {
    /** Posts params to the graph path; this stand-in reaches no Graph API, so it answers with an error. */
    public static void post(String graphPath, JSONObject params, Callback callback) {
        callback.onCompleted(new r_2("Graph API not reachable: " + graphPath, null));
    }

    public interface Callback {
        void onCompleted(r_2 response);
    }

    public static class c_2 {
        public static void a(ArrayList requests, q_2 batch) {
        }
    }
}
