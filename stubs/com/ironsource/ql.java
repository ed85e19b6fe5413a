// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

/** Load request of a native ad unit, with the binder for the ad's views. */
public class ql {
    private final il binder;

    public ql(il binder) {
        this.binder = binder;
    }
}
