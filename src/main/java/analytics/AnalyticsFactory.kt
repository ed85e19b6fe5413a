/*
 * Looks up the Firebase Analytics instance for the context that an AppContextProvider holds.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import core.AppContextProvider

/**
 * Gives the app's analytics instance.
 */
object AnalyticsFactory {
    fun getAnalytics(provider: AppContextProvider): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(provider.context)
}
