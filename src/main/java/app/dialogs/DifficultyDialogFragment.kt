/*
 * Shows a locked-difficulty notice whose message is built from an unlock threshold and a
 * difficulty name kept in the fragment arguments. newInstance writes both values into a fresh
 * Bundle, and the property getters read them back when onCreateView formats the message, so the
 * text survives recreation. Both buttons get a DifficultyClickListener bound to this fragment, and
 * the two public click methods each play the second sound and then dismiss.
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

class DifficultyDialogFragment : BaseDialogFragment() {

    companion object Factory {
        private fun setUnlockThreshold(
            difficultyDialogFragment: DifficultyDialogFragment,
            value: Int
        ) {
            difficultyDialogFragment.requireArguments().putInt("unlock_threshold", value)
        }

        private fun setDifficultyName(
            difficultyDialogFragment: DifficultyDialogFragment,
            value: String
        ) {
            difficultyDialogFragment.requireArguments().putString("difficulty_name", value)
        }

        /**
         * Values are kept in the arguments, so a recreated instance formats the same message.
         */
        fun newInstance(unlockThreshold: Int, difficultyName: String): DifficultyDialogFragment =
            DifficultyDialogFragment().apply {
                // Assigned before the setters because they call requireArguments, which throws
                // when the fragment has no arguments Bundle.
                arguments = Bundle()
                setUnlockThreshold(this, unlockThreshold)
                setDifficultyName(this, difficultyName)
            }
    }

    fun onCloseClick(view: View) {
        closeDialog(view)
    }

    fun onAcceptClick(view: View) {
        closeAndReturn(view)
    }

    /**
     * Both values are read from the arguments on each access; with no arguments the threshold
     * falls back to 0 and the name to an empty string.
     */
    private val unlockThreshold: Int get() = arguments?.getInt("unlock_threshold") ?: 0
    private val difficultyName: String get() = arguments?.getString("difficulty_name") ?: ""

    private fun closeAndReturn(view: View) {
        playSecondSoundWhenAttached()
        dismiss()
    }

    private fun closeDialog(view: View) {
        playSecondSoundWhenAttached()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.dialog_difficulty, container, false)
        // View references
        val titleView = view.findViewById<TextView>(R.id.difficultyTitle)
        val messageView = view.findViewById<TextView>(R.id.difficultyMessage)
        val closeButton = view.findViewById<ImageButton>(R.id.difficultyCloseButton)
        val acceptRequirementButton = view.findViewById<Button>(R.id.difficultyAcceptButton)

        // Set static title
        titleView.text = getString(R.string.difficultyLockedTitle)

        // Set formatted message

        val rawTemplate = getString(R.string.difficultyLockedMessage)
        // Placeholders are filled by position, so the template must take the threshold first and
        // the name second; a threshold of 20 goes into the first slot and the name into the
        // second.
        messageView.text = rawTemplate.format(unlockThreshold, difficultyName)

        // Each listener gets this fragment and a distinct index: 0 for the close button and 1 for
        // the accept button.
        closeButton.setOnClickListener(
            DifficultyClickListener(this, 0)
        )
        acceptRequirementButton.setOnClickListener(DifficultyClickListener(this, 1))

        return view
    }
}
