package app.parsing

import android.graphics.Color

/**
 * Converters from a raw JSON value to a typed one; each gives null for a value of another kind.
 */
object HandlerFactory {
    fun colorHandler(): (Any?) -> Int? = { (it as? String)?.let(Color::parseColor) }

    fun booleanHandler(): (Any?) -> Boolean? = {
        when (it) {
            is Boolean -> it
            is Number -> it.toInt() != 0
            else -> null
        }
    }

    fun doubleHandler(): (Any?) -> Double? = { (it as? Number)?.toDouble() }

    fun intHandler(): (Any?) -> Int? = { (it as? Number)?.toInt() }
}
