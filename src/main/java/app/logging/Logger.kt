/*
 * Writes each given message to the Android debug log under the fixed tag Logger.
 */
package app.logging

import android.util.Log

object Logger {
    fun log(message: String) {
        Log.d("Logger", message)
    }
}
