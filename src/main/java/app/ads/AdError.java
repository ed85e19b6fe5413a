package app.ads;

/**
 * Error of an ad request.
 */
public class AdError {
}
