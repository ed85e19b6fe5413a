package app.dialogs

import android.view.View

/**
 * Click listener for both buttons of DifficultyDialogFragment, and kind picks the handler.
 */
class DifficultyClickListener(
    val dialog: DifficultyDialogFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * kind 0 is the close button; any other value is the accept button.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> dialog.onCloseClick(view)
        else -> dialog.onAcceptClick(view)
    }
}
