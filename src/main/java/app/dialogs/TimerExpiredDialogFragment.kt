/*
 * Shows a time-out dialog that offers spending coins, retrying or cancelling, and reports the
 * choice to an optional TimerExpiredListener before dismissing. onCreateView asks the listener for
 * the coin cost (30 if there is no listener) and compares it to the stored coinsCount. It then
 * either enables the spend button or greys it out and calls onCoinsInsufficient. The retry button
 * is revealed after two seconds. The listener must be set before the view is created for the cost
 * and the insufficiency callback to reach it.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.view.animation.AnimationUtils
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.selvizo.the.difference.R

/**
 * Dialog shown when the timer runs out.
 */
class TimerExpiredDialogFragment : BaseDialogFragment() {

    // Interface for callback communication
    interface TimerExpiredListener {
        fun onCoinsSpent()
        fun onRetryRequested()
        fun onCancelled()
        fun onCoinsInsufficient()
        fun getCoinCost(): Int
    }

    private var listener: TimerExpiredListener? = null

    init {
        // Disable back button dismissal for timer dialogs
        setDismissOnBack(false)
    }

    fun setListener(listener: TimerExpiredListener) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogView = inflater.inflate(R.layout.timer_layout, container, false)

        val cancel = dialogView.findViewById<Button>(R.id.cancelBtn)

        val coinCost = listener?.getCoinCost() ?: 30
        val spendCoins = dialogView.findViewById<Button>(R.id.getHintElement)
        spendCoins.text = String.format(getString(R.string.get_time_hint_element), coinCost)

        val sharedPreferences = getSettingsPreferences()
        // A missing coinsCount reads as 1. For example, with a cost of 30, 45 coins enables the
        // button, while 20 coins disables it at half opacity.
        val coins = sharedPreferences.getInt("coinsCount", 1)
        if (coins >= coinCost) {
            spendCoins.isEnabled = true
            spendCoins.setOnClickListener { this.spendCoins(it) }
        } else {
            spendCoins.isEnabled = false
            spendCoins.alpha = 0.5f
            listener?.onCoinsInsufficient()
        }

        val tryAgain = dialogView.findViewById<Button>(R.id.reviveBtn)

        // Runs on the main dispatcher so the view can be touched after the 2000 ms delay. The
        // pulse starts only if the fragment is still added, since loading the animation needs its
        // context.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            tryAgain.visibility = View.VISIBLE

            if (isAdded) {
                val pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse)
                tryAgain.startAnimation(pulseAnimation)
            }
        }

        tryAgain.setOnClickListener { requestRetry(it) }
        cancel.setOnClickListener { dismissWithCancel(it) }

        return dialogView
    }

    private fun spendCoins(view: View) {
        listener?.onCoinsSpent()

        dismiss()
    }

    private fun requestRetry(view: View) {
        listener?.onRetryRequested()

        dismiss()
    }

    private fun dismissWithCancel(view: View) {
        listener?.onCancelled()

        dismiss()
    }
}
