package app.path

object PathUtils {
    /** Splits a dotted path into its non-empty segments. */
    fun parse(path: String): List<String> = path.split('.').filter { it.isNotEmpty() }
}
