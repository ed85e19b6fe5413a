// Stand-in for the myTracker SDK (not the real library).
package com.my.tracker.obfuscated;

public class z2 {
}
