/*
 * Offers a hint, a level skip or a cancel, reports the choice to a HintListener set through
 * setHintListener, and then dismisses. onCreateView asks the listener for the hint cost and shows
 * it on the get-hint button. It then compares the cost with the stored coin count to enable or
 * grey out that button, and tells the listener when coins fall short. The listener is a plain
 * field, not an argument, so it has to be set before the view is created; without it the cost is
 * 30 and every callback is skipped.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

class HintDialogFragment : BaseDialogFragment() {
    private var listener: HintListener? = null

    fun onHintPurchased(view: View) {

        purchaseHintAndDismiss(view)

    }

    fun onHintRequested(view: View) {
        requestHintAndDismiss(view)
    }

    fun onSkipClicked(view: View) {

        skipAndDismiss(view)

    }

    fun onCancelClicked(view: View) {

        cancelAndDismiss(view)

    }

    /** ___ Skip κουμπί ___ */
    private fun skipAndDismiss(view: View) {
        listener?.onSkipLevel()
        dismiss()
    }

    /**
     * Request and purchase both end in onHintConfirmed, so the listener receives the same call for
     * either path.
     */
    private fun requestHintAndDismiss(view: View) {
        listener?.onHintConfirmed()
        dismiss()
    }

    /** ___ Απόκτηση Hint ___ */
    private fun purchaseHintAndDismiss(view: View) {
        listener?.onHintConfirmed()
        dismiss()
    }

    /** ___ Άκυρη ___ */
    private fun cancelAndDismiss(view: View) {
        listener?.onHintCancelled()
        dismiss()
    }

    fun setHintListener(listener: HintListener) {
        this.listener = listener
    }

    /** ___ Listener Interface ___ */
    interface HintListener {
        fun onHintConfirmed()
        fun onSkipLevel()
        fun onHintCancelled()
        fun getHintCost(): Int
        fun onInsufficientCoins() /** ___ αν ο χρήστης δεν έχει αρκετά νομίσματα ___ */
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate
        val view = inflater.inflate(R.layout.dialog_hint, container, false)
        val btnSkip = view.findViewById<Button>(R.id.hintSkipButton)
        // Hint cost from the listener, 30 by default
        val cost = listener?.getHintCost() ?: 30
        // References
        val btnGetHint = view.findViewById<Button>(R.id.hintGetButton)
        btnGetHint.text = getString(R.string.hintCostButton).format(cost)
        val btnNotNow = view.findViewById<Button>(R.id.hintNotNowButton)
        btnSkip.setOnClickListener(HintClickListener(this, 0))
        // toggle «Hint» button states:
        if (getSettingsPreferences().getInt("coinsCount", 1) >= cost) {
            btnGetHint.apply {
                isEnabled = true
            }
            btnGetHint.setOnClickListener(
                HintClickListener(this, 1)
            )
        } else {
            btnGetHint.apply {
                isEnabled = false
                alpha = 0.5f
            }
            // Ενημέρωση του listener για ανεπαρκή coins
            listener?.onInsufficientCoins()
        }

        btnGetHint.setOnClickListener(
            HintClickListener(this, 2)
        )
        btnNotNow.setOnClickListener(HintClickListener(this, 3))

        return view
    }
}
