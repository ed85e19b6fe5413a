// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** A native ad unit. This stand-in has no ads: every load reports a failure to the listener. */
public class xl {
    private zl listener;

    public xl(k1_2 tools, yl properties, f2_2 callback) {
    }

    public void a(zl listener) {
        this.listener = listener;
    }

    public void a(ql request) {
        if (listener != null) {
            listener.a(new p1_2(null), new IronSourceError(0, "No ad available"));
        }
    }

    public void d() {
        listener = null;
    }
}
