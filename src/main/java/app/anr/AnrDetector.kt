/*
 * Watches the system's list of processes in an error state and saves a report when this app's own
 * process is flagged as not responding. schedule() repeats the check on a background thread, and
 * start() runs it once on the caller's thread. Both reach checkErrorStates through checkProcesses.
 * Each entry point returns early when CrashShield ignores this class and sends any Throwable to
 * CrashShield.handle.
 */
package app.anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import app.crash.CrashShield
import app.report.AnrReport
import app.report.ReportFiles
import com.facebook.l_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

object AnrDetector {
    /**
     * Error entries with another uid belong to other processes and are skipped.
     */
    private val myUid = Process.myUid()

    private val scheduledExecutor: ScheduledExecutorService =
        Executors.newSingleThreadScheduledExecutor()

    // Stack trace of the last reported hang, so the same one is not reported twice
    private var previousStackTrace = ""

    private val anrCheckRunnable: Runnable = Runnable { checkProcesses() }

    fun start() {
        checkProcesses()
    }

    private fun checkProcesses() {
        if (CrashShield.isIgnored(AnrDetector::class.java)) {
            return
        }
        // Plain Exceptions, such as a failed cast, are dropped silently; only other Throwables
        // reach CrashShield.
        try {
            val systemService = l_2.l().getSystemService("activity")
            checkErrorStates(systemService as ActivityManager)
        } catch (ignored: Exception) {
        } catch (e: Throwable) {
            CrashShield.handle(e, AnrDetector::class.java)
        }
    }

    fun checkErrorStates(activityManager: ActivityManager?) {
        if (CrashShield.isIgnored(AnrDetector::class.java)) {
            return
        }
        try {
            if (activityManager == null) {
                return
            }

            // The platform returns null when no process is in an error state, which ends the
            // check.
            val errorStates = activityManager.processesInErrorState ?: return

            for (processError in errorStates) {
                if (processError.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING &&
                    processError.uid == myUid
                ) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTrace = ReportFiles.getStackTrace(mainThread)

                    // If the main thread sits in the same frames across two polls 500 ms apart,
                    // the second trace equals the stored one and nothing is saved.
                    if (stackTrace != previousStackTrace && ReportFiles.isSdkThread(mainThread)) {
                        previousStackTrace = stackTrace
                        val report = AnrReport.AnrReportFactory.create(processError.shortMsg, stackTrace)
                        report.save()
                    }
                }
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, AnrDetector::class.java)
        }
    }

    fun schedule() {
        if (CrashShield.isIgnored(AnrDetector::class.java)) {
            return
        }
        try {
            scheduledExecutor.scheduleWithFixedDelay(anrCheckRunnable, 0L, 500L, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            CrashShield.handle(e, AnrDetector::class.java)
        }
    }
}
