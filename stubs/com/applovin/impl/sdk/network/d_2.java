// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk.network;

public class d_2 {
}
