// Stand-in for the AppLovin SDK (not the real library).
package com.applovin.impl;

import java.util.List;

public class la_2 {
    public static void b(la_2 owner, ka_2 item, Object value, List list) {
    }
}
