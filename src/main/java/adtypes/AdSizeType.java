package adtypes;

/**
 * The ad formats signals are made for.
 */
public enum AdSizeType {
    BANNER,
    INTERSTITIAL,
    REWARDED
}
