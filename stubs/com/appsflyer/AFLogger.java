// Stand-in for the AppsFlyer SDK (not the real library).
package com.appsflyer;

import kotlin.jvm.functions.Function1;

public class AFLogger {
    public static void a(Function1 block) {
    }
}
