package app.report

import android.util.Log
import org.json.JSONObject
import java.io.File

/**
 * One stored report (a main-thread hang or a crash caught by CrashShield), kept as a JSON file.
 * toString() gives the report's JSON text.
 */
class AnrReport private constructor(private val file: File, private val json: JSONObject) : Comparable<AnrReport> {
    enum class Type(val filePrefix: String) { Anr(ReportFiles.ANR_PREFIX), CrashShield("crash_shield_log_") }

    private val timestamp: Long
        get() = json.optLong("timestamp")

    // A hang needs its cause; every report needs a stack trace and a timestamp.
    fun isValid(): Boolean =
        json.has("callstack") && timestamp > 0 && (json.optString("type") != Type.Anr.name || json.has("reason"))

    fun save() {
        if (isValid()) {
            file.writeText(json.toString())
        }
    }

    fun clear() {
        file.delete()
    }

    /** Newest first. */
    override fun compareTo(other: AnrReport): Int = other.timestamp.compareTo(timestamp)

    override fun toString(): String = json.toString()

    object AnrReportFactory {
        fun create(cause: String?, stackTrace: String): AnrReport = create(Type.Anr, cause, stackTrace)

        fun create(e: Throwable?, type: Type): AnrReport = create(type, e?.toString(), e?.let { Log.getStackTraceString(it) })

        fun load(file: File): AnrReport =
            AnrReport(file, try { JSONObject(file.readText()) } catch (e: Exception) { JSONObject() })

        private fun create(type: Type, cause: String?, stackTrace: String?): AnrReport {
            val timestamp = System.currentTimeMillis()
            val json = JSONObject().put("type", type.name).put("reason", cause).put("callstack", stackTrace).put("timestamp", timestamp)
            return AnrReport(File(ReportFiles.directory(), "${type.filePrefix}$timestamp.json"), json)
        }
    }
}
