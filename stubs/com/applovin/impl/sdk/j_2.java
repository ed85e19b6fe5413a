// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl.sdk;

public class j_2 {
}
