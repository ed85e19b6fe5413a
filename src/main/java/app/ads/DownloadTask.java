package app.ads;

/**
 * A queued download.
 */
public class DownloadTask {
}
