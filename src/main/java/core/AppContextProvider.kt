package core

import android.content.Context

/**
 * Holds the application context, set at app start by StartupInitializer.
 */
object AppContextProvider {
    lateinit var context: Context
}
