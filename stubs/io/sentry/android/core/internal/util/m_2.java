// Stand-in for the Sentry SDK (not the real library).
package io.sentry.android.core.internal.util;

import io.sentry.ILogger;

public class m_2 {
    public static void b(ILogger logger, Thread thread, Throwable throwable) {
    }
}
