/*
 * Uncaught-exception handler that forwards to one of two targets, chosen by the integer type given
 * at construction.
 */
package app.ads;

import io.sentry.ILogger;

public final class ExceptionHandlerAdapter implements Thread.UncaughtExceptionHandler {
    public final int type;
    public final Object target;

    public ExceptionHandlerAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.type) {
            // Type 0 passes the target as an UncaughtExceptionHandler, with the thread and
            // throwable, to CrashHandler.
            case 0:
                CrashHandler.handleUncaughtException((Thread.UncaughtExceptionHandler) this.target, thread, throwable);
                return;
            // Any other type casts the target to an ILogger.
            default:
                io.sentry.android.core.internal.util.m_2.b((ILogger) this.target, thread, throwable);
                return;
        }
    }
}
