package app.report

import com.facebook.GraphRequest
import com.facebook.l_2
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

/**
 * Where reports are stored, how stack traces are read, and how stored reports are uploaded.
 */
object ReportFiles {
    const val ANR_PREFIX = "anr_log_"

    fun directory(): File = File(l_2.l().cacheDir, "instrument").apply { mkdirs() }

    fun getStackTrace(thread: Thread): String = thread.stackTrace.joinToString("\n")

    /** Whether the thread is running code of the SDK these reports are for. */
    fun isSdkThread(thread: Thread): Boolean = thread.stackTrace.any { it.className.startsWith("com.facebook.") }

    fun listAnrReportFiles(): Array<File> = directory().listFiles { file -> file.name.startsWith(ANR_PREFIX) } ?: emptyArray()

    fun sendReports(key: String, reports: JSONArray, callback: GraphRequest.Callback) {
        GraphRequest.post("${l_2.m()}/instruments", JSONObject().put(key, reports.toString()), callback)
    }
}
