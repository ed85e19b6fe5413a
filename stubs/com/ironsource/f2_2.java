// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

/** Callback handed to a native ad unit when it is made. */
public interface f2_2 {
    void m(p1_2 adUnitCallback);
}
