// Stand-in for the Bidon SDK (not the real library).
package org.bidon.sdk.config;

public interface InitializationCallback {
    void onFinished();
}
