package app.window

import callback.ValueListener

/**
 * Lets listeners be added and removed to receive MultiWindowModeInfo when multi-window mode
 * changes.
 */
interface MultiWindowModeProvider {
    fun addOnMultiWindowModeChangedListener(listener: ValueListener<MultiWindowModeInfo>)
    fun removeOnMultiWindowModeChangedListener(listener: ValueListener<MultiWindowModeInfo>)
}
