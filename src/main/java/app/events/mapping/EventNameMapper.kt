/*
 * Keeps a table from canonical event names to sets of alias names and rewrites incoming event
 * names to their canonical form. initialize fills the table through loadEventAliases and turns
 * mapping on only when at least one entry was loaded. Until then, mapEventName returns each name
 * unchanged. Every entry point first asks CrashShield whether this class is ignored, and passes
 * any Throwable to CrashShield.handle instead of throwing it.
 */
package app.events.mapping

import com.facebook.internal.h_2
import com.facebook.internal.j_2
import com.facebook.internal.t_2
import com.facebook.l_2

import app.crash.CrashShield

import org.json.JSONArray
import org.json.JSONObject

object EventNameMapper {
    /**
     * Becomes true only when initialize loads a non-empty table; no code here sets it back to
     * false.
     */
    private var enabled = false
    private var eventAliases: MutableMap<String, HashSet<String>> = HashMap()

    @JvmStatic
    fun initialize() {
        if (CrashShield.isIgnored(EventNameMapper::class.java)) {
            return
        }
        try {
            loadEventAliases()
            if (!eventAliases.isEmpty()) {
                enabled = true
            }
        } catch (th: Throwable) {
            CrashShield.handle(th, EventNameMapper::class.java)
        }
    }

    @JvmStatic
    fun mapEventName(eventName: String): String? {
        if (CrashShield.isIgnored(EventNameMapper::class.java)) {
            return null
        }
        return try {
            if (!enabled) {
                return eventName
            }
            val mappedEventName: String? = findCanonicalName(eventName)
            return if (mappedEventName != null) {
                mappedEventName
            } else {
                eventName
            }
        } catch (th: Throwable) {
            CrashShield.handle(th, EventNameMapper::class.java)
            null
        }
    }

    // Returns the key whose alias set contains the given event name
    private fun findCanonicalName(eventName: String): String? {
        if (CrashShield.isIgnored(this)) {
            return null
        }
        try {
            // If a name sits in more than one alias set, the key met first in HashMap iteration
            // order wins, so the result for such duplicates does not follow insertion order.
            for (canonicalName in eventAliases.keys) {
                val aliases: HashSet<String>? = eventAliases[canonicalName]
                if (aliases != null && aliases.contains(eventName)) {
                    return canonicalName
                }
            }
            return null
        } catch (th: Throwable) {
            CrashShield.handle(th, this)
            return null
        }
    }

    // Reads key/value alias entries from the fetched app settings
    private fun loadEventAliases() {
        if (CrashShield.isIgnored(this)) {
            return
        }
        try {
            val appSettings: h_2? = j_2.q(l_2.m(), false)
            if (appSettings == null) {
                return
            }
            try {
                // The table is replaced before parsing, so a failure part-way through leaves only
                // the entries stored before it; entries lacking "key" or "value", or whose alias
                // set comes back null, are skipped.
                eventAliases = HashMap()
                val eventMappings: JSONArray? = appSettings.j()
                if (eventMappings != null && eventMappings.length() != 0) {
                    val numMappings: Int = eventMappings.length()
                    for (i in 0 until numMappings) {
                        val mapping: JSONObject = eventMappings.getJSONObject(i)
                        val hasKey: Boolean = mapping.has("key")
                        val hasValue: Boolean = mapping.has("value")
                        if (hasKey && hasValue) {
                            val name: String? = mapping.getString("key")
                            val keys: JSONArray = mapping.getJSONArray("value")
                            if (name != null) {
                                val aliases: HashSet<String>? = t_2.l(keys)
                                if (aliases != null) {
                                    eventAliases[name] = aliases
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }
        } catch (th: Throwable) {
            CrashShield.handle(th, this)
        }
    }
}
