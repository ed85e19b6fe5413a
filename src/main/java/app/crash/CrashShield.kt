/*
 * Records the objects passed to handle once activate has been called, so callers can later skip
 * them through isIgnored. When l_2.p() holds, each throwable is also reported and saved as a
 * CrashShield ANR report, then passed to rethrowOnMainThread. Before activate, handle does
 * nothing.
 */
package app.crash

import android.os.Handler
import android.os.Looper
import com.facebook.l_2
import java.util.Collections
import java.util.WeakHashMap
import app.report.AnrReport
import report.ExceptionReporter

object CrashShield {
    private var shieldActive = false
    /**
     * Weak keys let ignored objects be garbage collected, and adding the same object twice keeps
     * one entry.
     */
    private val ignoredObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    @JvmStatic
    val isRethrowEnabled: Boolean
        get() = false

    @JvmStatic
    fun activate() {
        shieldActive = true
    }

    @JvmStatic
    fun handle(e: Throwable?, o: Any) {
        if (!shieldActive) {
            return
        }
        ignoredObjects.add(o)
        if (l_2.p()) {
            ExceptionReporter.report(e)
            AnrReport.AnrReportFactory.create(e, AnrReport.Type.CrashShield).save()
        }
        rethrowOnMainThread(e)
    }

    @JvmStatic
    fun isIgnored(o: Any): Boolean {
        return ignoredObjects.contains(o)
    }

    @JvmStatic
    fun rethrowOnMainThread(throwable: Throwable?) {
        if (isRethrowEnabled) {
            Handler(Looper.getMainLooper()).post { throw RuntimeException(throwable) }
        }
    }
}
