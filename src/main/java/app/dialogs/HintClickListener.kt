package app.dialogs

import android.view.View

/**
 * Click listener for the buttons of HintDialogFragment, and kind picks the handler.
 */
class HintClickListener(
    val dialog: HintDialogFragment,
    val kind: Int
) : View.OnClickListener {

    /**
     * kind 0 is skip, 1 and 2 are the get-hint button, and any other value is not now.
     */
    override fun onClick(view: View) = when (kind) {
        0 -> dialog.onSkipClicked(view)
        1 -> dialog.onHintPurchased(view)
        2 -> dialog.onHintRequested(view)
        else -> dialog.onCancelClicked(view)
    }
}
