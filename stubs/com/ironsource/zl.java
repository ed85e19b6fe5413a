// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

import com.ironsource.mediationsdk.logger.IronSourceError;

/** Listener registered on a native ad unit. */
public interface zl {
    void a(p1_2 adUnitCallback, IronSourceError error);

    void j(p1_2 adUnitCallback);

    void l(p1_2 adUnitCallback);
}
