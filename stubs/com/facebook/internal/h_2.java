// Stand-in for the Facebook SDK (fetched app settings), not the real library.
package com.facebook.internal;

import org.json.JSONArray;

public interface h_2 {
    /** The event-name mappings of the settings, or null. */
    JSONArray j();
}
