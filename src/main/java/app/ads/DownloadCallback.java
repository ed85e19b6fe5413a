package app.ads;

/**
 * Told when a download ends.
 */
public interface DownloadCallback {
}
