/*
 * Shows the internet dialog layout with a single dismiss button. Dismissing plays the second
 * sound, stores internetRequirementShown as false and closes the dialog.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ads.ClickListenerAdapter
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

class InternetDialogFragment : BaseDialogFragment() {
    fun onDismissClick(view: View) {
        onInternetDialogDismissed(view)
    }

    /** ___ κλείσιμο του dialog ___ */
    private fun onInternetDialogDismissed(view: View) {
        playSecondSoundWhenAttached()
        // Stored before dismiss, so the flag is already false by the time the dialog closes.
        saveBoolean("internetRequirementShown", false)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate
        val view = inflater.inflate(R.layout.dialog_internet, container, false)
        // References
        val btn = view.findViewById<Button>(R.id.internetDismissButton)
        btn.setOnClickListener(ClickListenerAdapter(this, 18))
        return view
    }
}
