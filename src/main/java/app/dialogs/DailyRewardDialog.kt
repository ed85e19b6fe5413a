/*
 * Shows the stored daily coin count and lets the player either collect it or close without
 * collecting. Collecting calls the listener given to setListener, then dismisses; onCloseClick
 * plays a sound and dismisses without telling the listener. Whether collecting is possible comes
 * only from the saved preferences, read when the view is built.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import app.ads.ClickListenerAdapter
import com.selvizo.the.difference.R
import com.selvizo.the.difference.fragments.dialogs.BaseDialogFragment

/**
 * Shows the daily coin reward saved under daily_reward_coin_count. Collect hands it to the listener,
 * which adds the coins.
 */
class DailyRewardDialog : BaseDialogFragment() {

    /**
     * Null until setListener is called; collecting with no listener just dismisses.
     */
    private var listener: DailyRewardListener? = null

    interface DailyRewardListener {
        fun onCollected()
    }

    fun setListener(listener: DailyRewardListener) {
        this.listener = listener
    }

    private fun collectAndDismiss(view: View) {
        // The listener runs before dismiss, while the dialog is still attached.
        listener?.onCollected()
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_daily_reward, container, false)
        // A missing count reads as 0, so the text then shows zero coins.
        val amount = getSettingsPreferences().getInt("daily_reward_coin_count", 0)
        view.findViewById<TextView>(R.id.dailyRewardAmount).text =
            getString(R.string.daily_reward_amount, amount)
        // The button is enabled only when is_daily_reward_collected is saved as false; with no
        // saved flag, the default true leaves it disabled.
        val collectButton = view.findViewById<Button>(R.id.dailyRewardCollectButton)
        // Today's reward, once collected, is only shown until the next day's is due.
        collectButton.isEnabled = !getSettingsPreferences().getBoolean("is_daily_reward_collected", true)
        collectButton.setOnClickListener { collectAndDismiss(it) }
        view.findViewById<ImageButton>(R.id.dailyRewardCloseButton)
            .setOnClickListener(ClickListenerAdapter(this, 21))
        return view
    }

    companion object {
        /** Close button: the reward stays uncollected. */
        @JvmStatic
        fun onCloseClick(dialog: DailyRewardDialog, view: View) {
            // The listener is not called on this path, so the reward stays as it was.
            dialog.playSecondSoundWhenAttached()
            dialog.dismiss()
        }
    }
}
