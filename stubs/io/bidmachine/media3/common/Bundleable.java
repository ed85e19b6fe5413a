// Stand-in for the BidMachine SDK's media3 copy (not the real library).
package io.bidmachine.media3.common;

import android.os.Bundle;

public interface Bundleable {
    interface Creator<T extends Bundleable> {
        T fromBundle(Bundle bundle);
    }
}
