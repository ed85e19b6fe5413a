package startup

import android.app.Activity
import core.AppContextProvider

/**
 * App-wide setup run first in MainActivity.onCreate.
 */
object StartupInitializer {
    fun initialize(activity: Activity) {
        AppContextProvider.context = activity.applicationContext
    }
}
