// Stand-in for the Facebook SDK (not the real library).
package com.facebook.appevents;

public class p_2 {
}
