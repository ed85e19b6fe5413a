// Stand-in for the Vungle SDK (not the real library).
package com.vungle.ads.internal.executor;

public class e_2 {
}
