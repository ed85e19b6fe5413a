// Stand-in for the Appodeal SDK (not the real library).
package com.appodeal.ads.adapters.bidmachine;

import com.appodeal.ads.networking.LoadingError;
import java.util.ArrayList;

public class b_2 {
    public static void a(b_2 owner, ArrayList items, LoadingError error) {
    }
}
