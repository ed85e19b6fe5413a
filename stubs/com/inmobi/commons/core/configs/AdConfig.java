// Stand-in for the InMobi SDK (not the real library).
package com.inmobi.commons.core.configs;

public class AdConfig {
    public static class WebAssetCacheConfig {
    }
}
