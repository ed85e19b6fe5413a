/*
 * Captures, at the moment from is called, whether NotificationManagerCompat reports notifications
 * enabled; the private constructor leaves from as the only way to build one.
 */
package notification

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Whether the user allows this app's notifications.
 */
class NotificationStatus private constructor(val isEnabled: Boolean) {
    companion object {
        fun from(context: Context) =
            NotificationStatus(NotificationManagerCompat.from(context).areNotificationsEnabled())
    }
}
