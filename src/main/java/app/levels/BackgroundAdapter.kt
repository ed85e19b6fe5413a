/*
 * Shows background images in a RecyclerView and lets the user buy or apply one by tapping it. Each
 * row's click goes through DispatchClickListener with kind 0 to onBackgroundClick, then to
 * purchaseBackground. That method either applies the background directly or, for a locked priced
 * item, charges coins after a confirmation dialog. Coins, unlock flags and the active background
 * live in AppPrefs and BackgroundUtil, while the adapter itself remembers only the last applied
 * item. Applying an item posts a full refresh so every row redraws its highlight.
 */
package app.levels

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

import com.selvizo.the.difference.R

import model.BackgroundItem

import app.util2.AppPrefs
import app.util2.BackgroundUtil

import analytics.AnalyticsFactory
import core.AppContextProvider

class BackgroundAdapter(
    private val contextRef: WeakReference<Context>?,
    private val items: List<BackgroundItem>
) : RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>() {

    /**
     * Last item applied through this adapter; it starts null, so until something is applied,
     * onBackgroundClick filters out no click.
     */
    private var selectedItem: BackgroundItem? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.background_item, parent, false)
        return BackgroundViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    // Inner ViewHolder; uses the adapter's context and selection
    inner class BackgroundViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
        private val cardView: CardView = itemView.findViewById(R.id.card)
        private val costText: TextView = itemView.findViewById(R.id.price)
        private val priceContainer: FrameLayout = itemView.findViewById(R.id.priceContainer)
        private val selectedIcon: ImageView = itemView.findViewById(R.id.selectedIcon)

        fun bind(item: BackgroundItem) {
            // Only a weak reference is held; once the context is gone, bind returns early and the
            // recycled row keeps whatever it showed before.
            val context = contextRef?.get() ?: return
            BackgroundUtil.loadBackground(item.id, thumbnail)

            // The price badge shows only for a locked item with a non-zero price; unlocked and
            // free items hide it.
            if (isUnlocked(context, item)) {
                priceContainer.visibility = View.INVISIBLE
            } else {
                if (item.price != 0) {
                    priceContainer.visibility = View.VISIBLE
                    costText.text = item.price.toString()
                } else {
                    priceContainer.visibility = View.INVISIBLE
                }
            }
            // The highlight follows the stored active background, not selectedItem: the row is
            // bright with a visible icon only when its id equals that value.
            updateSelection(item, BackgroundUtil.getActiveBackgroundPath(context))
            itemView.setOnClickListener(DispatchClickListener(item, this@BackgroundAdapter, this, 0))
        }

        private fun purchaseBackground(item: BackgroundItem) {
            val context = contextRef?.get() ?: return
            // The context must be an Activity; the background image and coin counter are looked up in it.
            val activity= context as Activity
            val backgroundImage: ImageView = activity.findViewById(R.id.background_image)
            val currentCoins = AppPrefs.getInt(context, "coinsCount", 0)

            // Free or already unlocked items skip payment and are applied at once. Example: with
            // 150 coins and a price of 100 a confirmation dialog appears; with 80 coins a toast
            // shows instead and nothing is stored.
            if (item.price != 0 && !isUnlocked(context, item)) {
                if (currentCoins >= item.price) {
                    AlertDialog.Builder(context, R.style.DialogTheme)
                        .setMessage(String.format(activity.getString(R.string.buyBackgroundMessage), item.price))
                        .setPositiveButton(activity.getString(R.string.confirm))
                            { _, _ ->
                                cardView.alpha = 1.0f
                                selectedIcon.visibility = View.VISIBLE
                                applyBackground(context, item, backgroundImage)
                                // The background is applied first, then charged; deductCoins also
                                // records the unlock and hides this row's price badge.
                                deductCoins(context, item, currentCoins)
                            }
                        .setNegativeButton(
                            activity.getString(R.string.cancel),
                            DismissClickListener()
                        )
                        .show()
                } else {
                    val msg = String.format(
                        activity.getString(R.string.notEnoughCoinsMessage),
                        item.price
                    )
                    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
                }
            } else {
                applyBackground(context, item, backgroundImage)
            }
        }

        private fun deductCoins(context: Context, item: BackgroundItem, currentCoins: Int) {
            // Subtracts from the count read when purchaseBackground ran, e.g. 150 - 100 stores 50,
            // and the coin label in the hosting Activity is set to the same number.
            val newCoins = currentCoins - item.price
            AppPrefs.putInt(context, "coinsCount", newCoins)
            saveUnlocked(context, item)

            val coinsCount = (context as Activity)
                .findViewById<TextView>(R.id.coin_text)
            coinsCount.text = newCoins.toString()
            priceContainer.visibility = View.INVISIBLE
        }

        private fun isUnlocked(context: Context, item: BackgroundItem): Boolean {
            // The unlock flag uses the item id itself as the preference key and defaults to false
            // for items never bought.
            return AppPrefs.getBoolean(context, item.id, false)
        }

        private fun saveUnlocked(context: Context, item: BackgroundItem) {
            AppPrefs
                .putBoolean(context, item.id, true)
        }

        private fun applyBackground(context: Context, item: BackgroundItem, backgroundImage: ImageView) {
            selectedItem = item
            // Posted to the main looper so the whole list rebinds after the current click or
            // dialog callback returns, moving the highlight to the new active background.
            Handler(Looper.getMainLooper()).post {
                notifyDataSetChanged()
            }

            // Logged on every apply, bought or not, with the item id as the only parameter.
            logBackgroundChange(item.id)
            BackgroundUtil.setBackground(context, item.id, backgroundImage)
        }

        private fun updateSelection(selectedItem: BackgroundItem?, activeId: String?) {
            if (selectedItem?.id == activeId) {
                cardView.alpha = 1.0f
                selectedIcon.visibility = View.VISIBLE
            } else {
                cardView.alpha = 0.5f
                selectedIcon.visibility = View.INVISIBLE
            }
        }

        private fun logBackgroundChange(itemId: String) {
            val analytics = AnalyticsFactory.getAnalytics(AppContextProvider)
            val params = Bundle().apply {
                putString("background", itemId)
            }
            analytics.logEvent(
                "user_change_background", params
            )
        }

        fun onBackgroundClick(item: BackgroundItem, adapter: BackgroundAdapter, holder: BackgroundViewHolder, view: View?) {
            // A tap on the item last applied through this adapter does nothing; any other item
            // goes on to purchase or apply.
            if (item.id != adapter.selectedItem?.id) {
                holder.purchaseBackground(item)
            }
        }
    }
}
