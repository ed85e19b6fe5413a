/*
 * Shows an information dialog whose OK button plays a sound and closes it. setDismissOnBack(false)
 * is called at construction.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

class InfoDialogFragment : BaseDialogFragment() {

    init {
        setDismissOnBack(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_info, container, false)

        val ok = view.findViewById<Button>(R.id.okButton)
        ok.setOnClickListener { dismissWithAction(it) }

        return view
    }

    /**
     * Takes the same path as the OK button's listener.
     */
    fun onOkClick(view: View) {
        dismissWithAction(view)
    }

    /**
     * The sound is requested before dismiss(), so it is asked for while the fragment is still
     * attached.
     */
    private fun dismissWithAction(view: View) {
        playSecondSoundWhenAttached()
        dismiss()
    }
}
