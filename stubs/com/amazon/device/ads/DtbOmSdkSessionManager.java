// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.device.ads;

import android.view.View;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;

public class DtbOmSdkSessionManager {
    public static void c(DtbOmSdkSessionManager owner, View view, FriendlyObstructionPurpose purpose) {
    }
}
