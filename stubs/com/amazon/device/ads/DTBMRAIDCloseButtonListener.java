// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.device.ads;

public interface DTBMRAIDCloseButtonListener {
    void useCustomButtonUpdated();
}
