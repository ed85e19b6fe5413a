// Stand-in for the Google Mobile Ads SDK (not the real library).
package com.google.android.gms.ads.query;

import android.content.Context;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;

public class QueryInfo {
    private String query;
    public String getQuery() {
        return query;
    }
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        callback.onFailure("No ad service in this build");
    }
}
