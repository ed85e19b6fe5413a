/*
 * Contract for a download manager: set it up with a Context, queue tasks and look them up by name,
 * check and start URL downloads, and download into a directory with a callback.
 */
package app.ads;

import android.content.Context;

public interface DownloadManager {
    public void init(Context context);
    public int enqueue(DownloadTask task);
    public DownloadTask getTask(String name);
    public boolean canDownload(String url);
    public void startDownload(String url, int priority, boolean allowMeteredNetworks);
    public void download(final String url, final String directory, final boolean renameDLC, final DownloadCallback callback);

    /**
     * Fills in default arguments for startDownload before calling it.
     */
    public abstract class DefaultsHelper {
        /**
         * Each set bit of mask swaps one argument for its default: bit 1 sets url to null, bit 2
         * sets priority to 0, bit 4 sets allowMeteredNetworks to false, so mask 6 keeps url and
         * resets the other two. A non-null handlerMarker throws UnsupportedOperationException.
         */
        public static void callWithDefaults(DownloadManager receiver, String url, int priority, boolean allowMeteredNetworks, int mask, Object handlerMarker) {
            if (!(handlerMarker == null)) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startDownloadIfPossible");
            }
            if ((mask & 1) != 0) {
                url = null;
            }
            if ((mask & 2) != 0) {
                priority = 0;
            }
            if ((mask & 4) != 0) {
                allowMeteredNetworks = false;
            }
            receiver.startDownload(url, priority, allowMeteredNetworks);
        }
    }
}
