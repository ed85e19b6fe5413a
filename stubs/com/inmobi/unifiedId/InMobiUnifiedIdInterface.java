// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
