// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads;

public class A1_2 {
}
