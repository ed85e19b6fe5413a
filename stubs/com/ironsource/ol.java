// Stand-in for the IronSource SDK (not the real library).
package com.ironsource;

/** Listener of a native ad wrapper. */
public interface ol {
    void onNativeAdLoadFailed(com.ironsource.mediationsdk.logger.IronSourceError error);

    void j(Object adInfo);

    void b(Object adInfo);
}
