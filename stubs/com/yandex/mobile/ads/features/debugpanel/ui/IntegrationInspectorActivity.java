// Stand-in for the Yandex Mobile Ads SDK (not the real library).
package com.yandex.mobile.ads.features.debugpanel.ui;

import android.view.View;

public class IntegrationInspectorActivity {
    public static void d(IntegrationInspectorActivity owner, View view) {
    }
}
