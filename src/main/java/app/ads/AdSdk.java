package app.ads;

/**
 * The ad SDK handle that lifecycle callbacks receive.
 */
public interface AdSdk {
}
