package report

import android.util.Log

/**
 * Records a throwable that CrashShield caught.
 */
object ExceptionReporter {
    fun report(e: Throwable?) {
        Log.w("ExceptionReporter", "Caught by CrashShield", e)
    }
}
