package app.util2

import android.content.Context
import android.content.SharedPreferences
import cache.ConfigsCache
import com.selvizo.the.difference.R
import core.AppContextProvider

/**
 * Typed access to the "settings_preferences" file, and the content server's address and image
 * settings. The image settings come from the server's configs when it sends them.
 */
object AppPrefs {

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

    fun getInt(context: Context, key: String, defaultValue: Int): Int = prefs(context).getInt(key, defaultValue)

    fun putInt(context: Context, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()

    fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean =
        prefs(context).getBoolean(key, defaultValue)

    fun putBoolean(context: Context, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()

    fun getString(context: Context, key: String, defaultValue: String): String =
        prefs(context).getString(key, defaultValue) ?: defaultValue

    fun putString(context: Context, key: String, value: String) = prefs(context).edit().putString(key, value).apply()

    fun getBaseUrl(): String = AppContextProvider.context.getString(R.string.base_url)

    fun getImageBaseUrl(): String = config("imageBaseUrl") ?: getBaseUrl()

    fun getImageVersion(): String = config("imageVersion") ?: "1"

    /** Corner radius in pixels for ImageTransformation. */
    fun imageTransformValue(): Int = config("imageCornerRadius")?.toIntOrNull() ?: 16

    private fun config(key: String): String? = ConfigsCache.getConfigs()?.configs?.get(key)
}
