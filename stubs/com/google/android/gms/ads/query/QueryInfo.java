// Stand-in for the Google Mobile Ads SDK (not the real library).
// generate makes a new query for the ad format on each call and reports it on the main thread.
package com.google.android.gms.ads.query;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import java.util.UUID;

public class QueryInfo {
    private final String query;
    private QueryInfo(String query) {
        this.query = query;
    }
    public String getQuery() {
        return query;
    }
    public static void generate(Context context, AdFormat format, AdRequest request, QueryInfoGenerationCallback callback) {
        QueryInfo info = new QueryInfo(format.name().toLowerCase() + ":" + UUID.randomUUID());
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(info));
    }
}
