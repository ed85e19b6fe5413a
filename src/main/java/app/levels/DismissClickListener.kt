package app.levels

import android.content.DialogInterface

/**
 * Dialog button listener that only closes the dialog.
 */
class DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
