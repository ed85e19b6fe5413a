package com.selvizo.the.difference.fragments.dialogs

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.dialogs.RateUsDialog
import notification.NotificationStatus
import com.selvizo.the.difference.R

/**
 * Dialog counterpart of BaseFragment: tap sounds, the settings preferences, and navigation helpers.
 */
open class BaseDialogFragment : DialogFragment() {

    /**
     * Called from init blocks, so it only records the flag; DialogFragment applies it to the dialog.
     */
    fun setDismissOnBack(dismissOnBack: Boolean) {
        isCancelable = dismissOnBack
    }

    fun playFirstSoundWhenAttached() {
        playSoundWhenAttached(R.raw.reward)
    }

    fun playSecondSoundWhenAttached() {
        playSoundWhenAttached(R.raw.tap)
    }

    fun saveBoolean(key: String, value: Boolean) {
        getSettingsPreferences().edit().putBoolean(key, value).apply()
    }

    fun saveInt(key: String, value: Int) {
        getSettingsPreferences().edit().putInt(key, value).apply()
    }

    fun getSettingsPreferences(): SharedPreferences =
        requireContext().getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

    fun getSelectedCategory(): String =
        getSettingsPreferences().getString("selected_category", "casual") ?: "casual"

    fun getSelectedDifficultyMode(): String =
        getSettingsPreferences().getString("selected_difficulty_mode", "easy") ?: "easy"

    fun showFragmentWhenAttached(fragment: Fragment) {
        // The dialogs are shown on the activity's manager, so this replaces the main container.
        executeWhenAttached {
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
        }
    }

    fun showRatingDialog() {
        val ratingDialogFragment = RateUsDialog()
        executeWhenAttached { ratingDialogFragment.show(parentFragmentManager, "RatingDialogFragment") }
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    fun getAppVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationStatus.from(context).isEnabled
    }

    private fun playSoundWhenAttached(resId: Int) {
        executeWhenAttached {
            // Sound defaults to on; the player releases itself after one play.
            if (getSettingsPreferences().getBoolean("sound", true)) {
                MediaPlayer.create(requireContext(), resId)?.apply {
                    setOnCompletionListener { it.release() }
                    start()
                }
            }
        }
    }

    /**
     * Runs the action at once when the dialog can take transactions, otherwise at its first
     * lifecycle event at which it can.
     */
    private fun executeWhenAttached(action: () -> Unit) {
        if (isReady()) {
            action()
        } else {
            lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (isReady()) {
                        lifecycle.removeObserver(this)
                        action()
                    }
                }
            })
        }
    }

    private fun isReady(): Boolean = isAdded && context != null && !isStateSaved
}
