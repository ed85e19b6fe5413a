// Stand-in for the AppsFlyer SDK (not the real library).
package com.appsflyer.internal;

import android.content.Context;
import android.content.Intent;

public class AFb1rSDK {
    public static void f(AFb1rSDK owner, Context context, Intent intent) {
    }
}
