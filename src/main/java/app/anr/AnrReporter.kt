/*
 * Uploads saved ANR reports and then starts the periodic hang check. initialize() runs its body
 * only once per process. sendAnrReports loads the report files, keeps the valid ones, sorts them
 * and uploads at most five. Reports are cleared only after a reply signals success. Failures go to
 * CrashShield, and each method returns early when CrashShield ignores this class.
 */
package app.anr

import app.crash.CrashShield
import app.report.AnrReport
import app.report.ReportFiles
import com.facebook.internal.t_2
import com.facebook.l_2
import com.facebook.r_2
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min

object AnrReporter {
    private val enabled = AtomicBoolean(false)

    @Synchronized
    fun initialize() {
        if (CrashShield.isIgnored(AnrReporter::class.java)) {
            return
        }
        try {
            // getAndSet flips the flag atomically, so a later call does nothing even if the first
            // one threw partway through.
            if (!enabled.getAndSet(true)) {
                if (l_2.p()) {
                    sendAnrReports()
                }
                AnrDetector.schedule()
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, AnrReporter::class.java)
        }
    }

    fun sendAnrReports() {
        if (CrashShield.isIgnored(AnrReporter::class.java)) {
            return
        }
        try {
            if (t_2.U()) {
                return
            }
            val files = ReportFiles.listAnrReportFiles()
            val reports: MutableList<AnrReport> = ArrayList(files.size)
            for (file in files) {
                reports.add(AnrReport.AnrReportFactory.load(file))
            }
            val validReports: MutableList<AnrReport> = ArrayList()
            for (report in reports) {
                if (report.isValid()) {
                    validReports.add(report)
                }
            }
            // Sorting uses AnrReport.compareTo; if the comparison is skipped or throws, the pair
            // counts as equal and the stable sort keeps their listed order.
            val sortedReports = validReports.sortedWith(Comparator { first, second -> compareReports(first, second) })
            val reportsJson = JSONArray()

            // At most five reports are uploaded
            for (index in 0 until min(sortedReports.size, 5)) {
                // With eight valid reports, only the first five in sorted order, indices 0 to 4,
                // go into the array.
                reportsJson.put(sortedReports[index])
            }
            // onUploadResponse runs with the sorted list once the upload answers.
            ReportFiles.sendReports("anr_reports", reportsJson) { response ->
                onUploadResponse(sortedReports, response)
            }
        } catch (e: Throwable) {
            CrashShield.handle(e, AnrReporter::class.java)
        }
    }

    private fun compareReports(first: AnrReport, second: AnrReport): Int {
        if (CrashShield.isIgnored(AnrReporter::class.java)) {
            return 0
        } else {
            try {
                return first.compareTo(second)
            } catch (e: Throwable) {
                CrashShield.handle(e, AnrReporter::class.java)
                return 0
            }
        }
    }

    private fun onUploadResponse(validReports: List<AnrReport>, response: r_2) {
        if (CrashShield.isIgnored(AnrReporter::class.java)) {
            return
        } else {
            try {
                // Reports are cleared only when response.b() is null and the reply's JSON has
                // success set to true; a missing or non-boolean success field throws
                // JSONException, which is ignored, so nothing is cleared.
                if (response.b() == null) {
                    val jsonObject = response.d()
                    if (jsonObject?.getBoolean("success") == true) {
                        for (report in validReports) {
                            report.clear()
                        }
                    }
                }
            } catch (ignored: JSONException) {
            } catch (e: Throwable) {
                CrashShield.handle(e, AnrReporter::class.java)
            }
        }
    }
}
