/*
 * Stores and applies the app language. setLanguage changes the default Locale and writes the code
 * under "AppLang" in "settings_preferences". getSavedLanguage reads it back with "en" as the
 * default. createLocalizedContext wraps a context whose configuration uses the given locale, and
 * getLanguages supplies the fixed choices.
 */
package app.util2

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Configuration
import android.util.Log
import com.selvizo.the.difference.service.dto.LanguageData
import java.util.Locale

object LocaleHelper {

    // Get the saved language preference
    fun getSavedLanguage(context: Context?): String {
        val sharedPreferences: SharedPreferences? = context?.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        // A null context and a missing saved value both give "en".
        return sharedPreferences?.getString("AppLang", "en") ?: "en"
    }

    // Get available languages list
    fun getLanguages(): List<LanguageData> {
        return listOf(
            LanguageData(1, "English", "en"),
            LanguageData(2, "Russian", "ru"),
            LanguageData(3, "Spanish", "es"),
            LanguageData(4, "Portuguese", "pt"),
            LanguageData(5, "French", "fr"),
            LanguageData(6, "German", "de"),
            LanguageData(7, "Italian", "it"),
            LanguageData(8, "Indonesian", "in"),
            LanguageData(9, "Romanian", "ro"),
            LanguageData(10, "Hindi", "hi"),
            LanguageData(11, "Polish", "pl"),
            LanguageData(12, "Turkish", "tr"),
            LanguageData(13, "Thai", "th")
        )
    }

    // Set a new language in the app
    fun setLanguage(context: Context?, languageCode: String) {
        if (context != null) {
            val locale = Locale(languageCode)
            // Locale.setDefault changes the process-wide default, which every later default-locale
            // formatting call uses.
            Locale.setDefault(locale)
            // Copying the current configuration keeps its other settings, so only the locale
            // differs.
            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)

            // Create a context for the new configuration; the result is not kept
            context.createConfigurationContext(config)

            // Save the selected language in SharedPreferences
            val sharedPreferences = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
            val editor: SharedPreferences.Editor? = sharedPreferences?.edit()
            editor?.putString("AppLang", languageCode)
            // The method returns on success, so the log below runs only when the context is null
            // or no editor was obtained.
            if (editor != null) {
                editor.apply()
                return
            }
        }
        Log.e("LocaleHelper", "Context is null, can't set language.")
    }

    // Helper function to create localized context for a specific language
    fun createLocalizedContext(context: Context, languageCode: String): ContextWrapper {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        // Unlike setLanguage, this starts from an empty Configuration, so only the locale
        // overrides the context's own values.
        val config = Configuration()
        config.setLocale(locale)
        return ContextWrapper(context.createConfigurationContext(config))
    }
}
