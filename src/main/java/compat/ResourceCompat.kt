package compat

import android.content.Context
import androidx.core.content.ContextCompat

/**
 * Resource lookups that work on every API level.
 */
object ResourceCompat {
    fun getColor(context: Context, colorId: Int): Int = ContextCompat.getColor(context, colorId)
}
