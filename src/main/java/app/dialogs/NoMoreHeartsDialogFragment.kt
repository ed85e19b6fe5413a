/*
 * Offers dismiss, buy and watchAd choices when hearts run out. onCreateView asks the listener for
 * the price and compares it with the stored coin count. It then either enables watchAd or dims it
 * and calls onOutOfHearts. The buy button is made visible after a two-second delay. Each button
 * calls its listener method and then closes the dialog. setListener has to come before the view is
 * built, because the price and the out-of-coins callback are read there.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.view.animation.AnimationUtils
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NoMoreHeartsDialogFragment : BaseDialogFragment() {

    private var listener: NoMoreHeartsListener? = null

    interface NoMoreHeartsListener {
        fun onDismiss()
        fun onBuy()
        fun onWatchAd()
        fun getHeartCost(): Int
        fun onOutOfHearts()
    }

    fun setListener(listener: NoMoreHeartsListener) {
        this.listener = listener
    }

    init {
        setDismissOnBack(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_no_more_hearts, container, false)

        val dismiss = view.findViewById<Button>(R.id.dismissButton)

        // Without a listener the cost is 30, so a stored count of 25 would disable the button.
        val cost = listener?.getHeartCost() ?: 30

        val watchAd = view.findViewById<Button>(R.id.watchAdButton)
        watchAd.text = String.format(getString(R.string.watchAdPrice), cost)

        val prefs = getSettingsPreferences()
        // A missing coinsCount reads as 1, which is below the default cost of 30.
        val coins = prefs.getInt("coinsCount", 1)

        // Equal values pass: 30 coins against a cost of 30 enables the button.
        if (coins >= cost) {
            watchAd.isEnabled = true
            watchAd.setOnClickListener { notifyWatchAd(it) }
        } else {
            watchAd.isEnabled = false
            watchAd.alpha = 0.5f

            // Runs on every view build with too few coins, before any tap.
            listener?.onOutOfHearts()
        }

        val buy = view.findViewById<Button>(R.id.buyButton)
        // Reveal the buy button after two seconds
        CoroutineScope(Dispatchers.Main).launch {
            delay(2_000)
            buy.visibility = View.VISIBLE

            // Visibility changes regardless, but the animation only loads while the fragment is
            // added, since loadAnimation needs the context.
            if (isAdded) {
                AnimationUtils.loadAnimation(context, R.anim.button_appear).let { anim ->
                    buy.startAnimation(anim)
                }
            }
        }

        buy.setOnClickListener { notifyBuy(it) }
        dismiss.setOnClickListener { notifyDismiss(it) }
        return view
    }

    private fun notifyDismiss(view: View) {
        listener?.onDismiss()
        dismiss()
    }

    private fun notifyBuy(view: View) {
        listener?.onBuy()
        dismiss()
    }

    private fun notifyWatchAd(view: View) {
        listener?.onWatchAd()
        dismiss()
    }
}
