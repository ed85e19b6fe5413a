// Stand-in for the BidMachine SDK's media3 Log (not the real library): writes to android.util.Log.
package io.bidmachine.media3.common.util;

public final class Log {
    public static void w(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
