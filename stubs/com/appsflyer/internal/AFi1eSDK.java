// Stand-in for the AppsFlyer SDK (not the real library).
package com.appsflyer.internal;

public class AFi1eSDK {
}
