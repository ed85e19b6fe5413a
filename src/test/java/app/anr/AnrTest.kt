/*
 * Robolectric tests for ANR reporting and CrashShield. HungProcess shadows ActivityManager so that
 * the system always lists this process as not responding. Each test starts from an empty report
 * directory, which clearReports empties after setting the app context. The tests save a report
 * through AnrDetector, send reports with AnrReporter against scripted GraphRequest.server replies,
 * and check that CrashShield starts ignoring an object only after activate.
 */
package app.anr

import android.app.ActivityManager
import android.os.Process
import app.crash.CrashShield
import app.report.ReportFiles
import com.facebook.GraphRequest
import com.facebook.r_2
import core.AppContextProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager
import java.io.File

/** A hung main thread is saved as a report, reports go out five at a time and are cleared on success, the crash shield. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnrTest.HungProcess::class])
class AnrTest {
    /** The system reports this app as not responding. */
    @Implements(ActivityManager::class)
    class HungProcess : ShadowActivityManager() {
        /**
         * Returns one error-state entry tagged with this process's own uid, so a check for this
         * app's hang finds it; its shortMsg is the reason the first test expects in the saved
         * report.
         */
        @Implementation
        protected fun getProcessesInErrorState() = listOf(ActivityManager.ProcessErrorStateInfo().apply {
            condition = ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING
            uid = Process.myUid()
            shortMsg = "Input dispatching timed out"
        })
    }

    @Before
    fun clearReports() {
        // Set here because this test never runs StartupInitializer; AppContextProvider.context is
        // lateinit, and reading it before it is set throws.
        AppContextProvider.context = RuntimeEnvironment.getApplication()
        // Deletes files left by earlier tests so the counts below start at zero; the !! fails the
        // test if the directory can't be listed.
        ReportFiles.directory().listFiles()!!.forEach { it.delete() }
    }

    @Test
    fun hangInSdkCodeIsSavedAsReport() {
        AnrDetector.start()
        // Started outside the GraphRequest callback, the detector saves no report.
        assertEquals(0, ReportFiles.listAnrReportFiles().size)
        GraphRequest.post("me", JSONObject()) { AnrDetector.start() }
        val saved = ReportFiles.listAnrReportFiles().map { JSONObject(it.readText()) }
        assertEquals(listOf("Input dispatching timed out"), saved.map { it.getString("reason") })
    }

    @Test
    fun reportsGoOutFiveAtATimeAndAreClearedOnSuccess() {
        val dir = ReportFiles.directory()
        // Six reports with timestamps 1 to 6, plus one empty JSON object at index 0.
        for (t in 1..6) File(dir, "anr_log_$t.json").writeText(JSONObject().put("type", "Anr").put("reason", "r").put("callstack", "s").put("timestamp", t).toString())
        File(dir, "anr_log_0.json").writeText("{}")
        var sent = listOf<Long>()
        GraphRequest.server = java.util.function.BiFunction { _, params ->
            val reports = org.json.JSONArray(params.getString("anr_reports"))
            // Records the timestamps of the batch the reporter sent, in sending order.
            sent = (0 until reports.length()).map { JSONObject(reports.getString(it)).getLong("timestamp") }
            r_2(null, JSONObject().put("success", false))
        }
        AnrReporter.sendAnrReports()
        // The batch is newest first and capped at five, so timestamp 1 and the empty report are
        // left out.
        assertEquals(listOf(6L, 5L, 4L, 3L, 2L), sent)
        // A reply with success false deletes nothing, so all seven files remain.
        assertEquals(7, ReportFiles.listAnrReportFiles().size)
        GraphRequest.server = java.util.function.BiFunction { _, _ -> r_2(null, JSONObject().put("success", true)) }
        AnrReporter.sendAnrReports()
        assertFalse((2..6).any { File(dir, "anr_log_$it.json").exists() })
        // The empty report survives even a successful send, because it was never in the batch.
        assertTrue(File(dir, "anr_log_0.json").exists())
    }

    @Test
    fun shieldIgnoresAnObjectWhoseCodeThrewOnceActive() {
        val failing = Any()
        // Before activate, handle doesn't mark the object as ignored.
        CrashShield.handle(IllegalStateException("before"), failing)
        assertFalse(CrashShield.isIgnored(failing))
        CrashShield.activate()
        CrashShield.handle(IllegalStateException("after"), failing)
        assertTrue(CrashShield.isIgnored(failing))
        assertTrue(ReportFiles.directory().list()!!.any { it.startsWith("crash_shield_log_") })
    }
}
