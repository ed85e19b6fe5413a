package app.ads;

/**
 * Loaded ad settings.
 */
public class AdSettings {
}
