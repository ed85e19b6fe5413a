/*
 * Exposes a compile-time constant flag, set to false, through a property.
 */
package app.debug

object FeatureFlags {
    const val enabled = false

    val isEnabled: Boolean
        get() = enabled
}
