/*
 * Asks the user to confirm switching a boolean mode, showing on or off texts according to the mode
 * passed to newInstance. Confirming calls the callback with the inverted mode and dismisses, while
 * cancelling only dismisses; both play the second sound first. The mode and callback live in plain
 * fields set by the factory, not in arguments. A recreated instance therefore shows the off texts
 * and has no callback to call.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

class ToggleDialogFragment : BaseDialogFragment() {

    companion object Factory {
        private fun setCurrentMode(toggleDialogFragment: ToggleDialogFragment, value: Boolean) {
            toggleDialogFragment.currentMode = value
        }

        private fun setCallback(
            toggleDialogFragment: ToggleDialogFragment,
            value: (Boolean) -> Unit
        ) {
            toggleDialogFragment.callback = value
        }

        fun newInstance(
            currentMode: Boolean,
            callback: (Boolean) -> Unit
        ): ToggleDialogFragment =
            ToggleDialogFragment().apply {
                setCurrentMode(this, currentMode)
                setCallback(this, callback)
            }
    }

    fun onNegativeClick(view: View) {
        dismissAndClose(view)
    }

    fun onPositiveClick(view: View) {
        confirmAndDismiss(view)
    }

    private var currentMode: Boolean = false
    private var callback: ((Boolean) -> Unit)? = null

    /** ___ ακύρωση: έξοδος χωρίς αλλαγή ___ */
    private fun dismissAndClose(view: View) {
        playSecondSoundWhenAttached()

        dismiss()
    }
    /** ___ επιβεβαίωση: εναλλαγή mode + ειδοποίηση & κλείσιμο ___ */
    private fun confirmAndDismiss(view: View) {
        playSecondSoundWhenAttached()
        // Αντιστροφή σε boolean
        callback?.invoke(!currentMode)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_toggle_mode, container, false)

        // References
        val title = view.findViewById<TextView>(R.id.toggleTitle)
        val desc = view.findViewById<TextView>(R.id.toggleDescription)
        val btn = view.findViewById<Button>(R.id.toggleButton)
        val cancelBtn = view.findViewById<ImageButton>(R.id.toggleCloseButton)

        // Dynamic UI based on current mode
        if (currentMode) {
            title.text = getString(R.string.modeOnTitle)
            desc.text = getString(R.string.modeOnDescription)
            btn.text = getString(R.string.modeOnButton)
        } else {
            title.text = getString(R.string.modeOffTitle)
            desc.text = getString(R.string.modeOffDescription)
            btn.text = getString(R.string.modeOffButton)
        }

        // Click listeners
        btn.setOnClickListener(
            ToggleClickListener(this, 0)
        )

        cancelBtn.setOnClickListener(ToggleClickListener(this, 1))

        return view
    }
}
