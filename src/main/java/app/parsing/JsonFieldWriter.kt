package app.parsing

import org.json.JSONObject

object JsonFieldWriter {
    /**
     * Puts value, run through converter, under key. flags and marker are the default-argument mask
     * and marker that callers pass along; no argument here has a default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun write(json: JSONObject, key: String, value: String, converter: Function1<*, *>, flags: Int, marker: Any?) {
        json.put(key, (converter as (String) -> Any?)(value))
    }
}
