// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk.ad;

public class e_2 {
}
