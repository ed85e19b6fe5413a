package app.dialogs

import android.view.View

/**
 * Click listener for both buttons of ToggleDialogFragment, and kind picks the handler.
 */
class ToggleClickListener(
    val dialog: ToggleDialogFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * kind 0 is the main button, which flips the mode; any other value is the close button.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> dialog.onPositiveClick(view)
        else -> dialog.onNegativeClick(view)
    }
}
