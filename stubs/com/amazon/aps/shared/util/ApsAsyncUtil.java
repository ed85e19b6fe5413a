// Stand-in for the Amazon APS SDK (not the real library).
package com.amazon.aps.shared.util;

public class ApsAsyncUtil {
    public static void a(ApsExecutionListener listener, ApsResult result, Object value) {
        listener.onExecutionCompleted(result, value);
    }
    public static Object e(Object value) {
        return null;
    }
    public interface ApsExecutionListener {
        void onExecutionCompleted(ApsResult result, Object value);
    }
    public interface ApsReturnRunnable {
        Object run();
    }
}
