// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal.util;

public class l_2 {
}
