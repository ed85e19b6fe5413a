// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.ads;

public class AdMetaInfo {
}
