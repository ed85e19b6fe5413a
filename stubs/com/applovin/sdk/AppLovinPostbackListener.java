// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.sdk;

public interface AppLovinPostbackListener {
}
