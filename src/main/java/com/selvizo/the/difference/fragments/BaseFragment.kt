/*
 * Shared base for the game's screens. It keeps progress in shared preferences: the current level,
 * the highest level per difficulty and category, and the selected mode. It also gives sound and
 * vibration feedback, shows dialogs, swaps fragments and loads remote images. Its fetch methods
 * call ApiManagerRemote, and their response listeners fill or clear the caches before passing a
 * Boolean to the caller. The network callback is registered in onResume and unregistered in
 * onPause. Work that needs an attached fragment goes through executeWhenAttached, which runs it
 * now or waits for a lifecycle event.
 */
package com.selvizo.the.difference.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.MotionEvent
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.callback.CategoryCallback
import app.callback.ConfigsCallback
import app.callback.GeneralLevelsCallback
import app.callback.LevelCallback
import app.dialogs.InfoDialogFragment
import app.dialogs.RateUsDialog
import app.dialogs.SettingsDialogFragment
import app.util2.AppPrefs
import notification.NotificationStatus
import api.client.ApiManagerRemote
import cache.ConfigsCache
import cache.LevelDataCache
import cache.SyncManager
import core.AppContextProvider
import analytics.AnalyticsFactory
import com.selvizo.the.difference.R
import transformation.ImageTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvizo.the.difference.service.dto.CategoryData
import com.selvizo.the.difference.service.dto.ConfigsData
import com.selvizo.the.difference.service.dto.GeneralLevelData
import com.selvizo.the.difference.service.dto.LevelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Open so screens can extend it; loadRemoteImage, showNetworkRestartDialog and showSettingsDialog
 * may be overridden.
 */
open class BaseFragment : Fragment() {

    /**
     * Lazy, so the context is first needed in onResume; requireContext throws if this is first
     * read while the fragment is detached.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        requireConnectivityManager(this)
    }

    /**
     * Matches any network with the internet capability; built once and reused on every
     * registration in onResume.
     */
    private val networkRequest: NetworkRequest by lazy {
        buildInternetRequest()
    }

    // Once the connection is back, closes the network dialog and re-shows the primary fragment.
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Returns early once the fragment is detached, because parentFragmentManager throws
            // when there is no manager.
            if (!isAdded) return
            parentFragmentManager.fragments
                .filter { it.isAdded }
                .forEach { fragment ->
                    if (fragment is InfoDialogFragment) fragment.dismiss()
                    parentFragmentManager.primaryNavigationFragment?.let { current ->
                        parentFragmentManager
                            .beginTransaction()
                            .hide(current)
                            .show(current)
                            .commit()
                    }
                }
        }
    }

    /**
     * Reports a share event with a content type; shareApp calls it after the chooser is started.
     */
    private fun logShareEvent() {
        val analytics = AnalyticsFactory.getAnalytics(AppContextProvider)
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CONTENT_TYPE, "share app")
        }
        analytics.logEvent(FirebaseAnalytics.Event.SHARE, bundle)
    }

    /**
     * Goes through executeWhenAttached, so a sound asked for before the fragment is ready plays
     * once it is ready.
     */
    private fun playSound(resId: Int) {
        executeWhenAttached(this) { playSoundEffect(this, resId) }
    }

    /**
     * Replaces any existing arguments with a bundle holding this one string pair, then navigates
     * through showFragment.
     */
    fun attachFragmentWithArgument(fragment: Fragment, key: String, value: String) {
        fragment.arguments = Bundle().apply { putString(key, value) }
        showFragment(fragment)
    }

    /**
     * Bound to viewLifecycleOwner, so the callback goes away with the view; call it only after the
     * view exists, or viewLifecycleOwner throws.
     */
    fun addBackAction(action: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            ActionBackCallback(action)
        )
    }

    /**
     * The stored maximum and the coin reward depend on whether the new level passes the maximum.
     * With level 5 and max 5, newLevel 6 is stored as the max and maxLevelCoinsReward becomes 5.
     * With level 2 and max 5, only currentLevel is 3 and the reward is 3.
     */
    fun advanceLevel() {
        val level = getPreferences().getInt("currentLevel", 1)
        val difficulty = getSelectedDifficulty()
        val category = getSelectedCategory()
        // The key puts difficulty before category, e.g. "easy_mode_max_level_casual_category";
        // getMaxLevel must build it in the same order.
        val maxLevel = getPreferences().getInt(
            "%s_mode_max_level_%s_category".format(difficulty, category), 1
        )

        val newLevel = level + 1
        getPreferences().edit {
            putInt("currentLevel", newLevel)
            if (newLevel > maxLevel) {
                putInt("%s_mode_max_level_%s_category".format(difficulty, category), newLevel)
                putInt("maxLevelCoinsReward", level)
            } else {
                putInt("maxLevelCoinsReward", newLevel)
            }
        }
    }

    /**
     * isStateSaved is checked because committing a fragment transaction after state is saved
     * throws IllegalStateException.
     */
    fun isFragmentReady(fragment: Fragment): Boolean {
        return fragment.isAdded && fragment.context != null && !fragment.isStateSaved
    }

    /**
     * Returns false when there is no active network or its capabilities can't be read; otherwise
     * it only checks that the network claims internet access.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The placeholder is shown both while loading and on error. RGB_565 uses two bytes per pixel
     * instead of four. The image is sized to the view's current width and height, and
     * onImageLoaded fires only on success.
     */
    open fun loadRemoteImage(imageUrl: String, imageView: ImageView, onImageLoaded: () -> Unit) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .timeout(60_000)
            .transform(ImageTransformation(AppPrefs.imageTransformValue()))
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .override(imageView.width, imageView.height)
            .listener(ImageLoadListener(onImageLoaded))
            .into(imageView)
    }

    /**
     * Each play method passes a raw resource to playSound; nothing is heard when the "sound"
     * preference is false.
     */
    fun playTapSound() {
        playSound(R.raw.tap)
    }

    fun playSuccessSound() {
        playSound(R.raw.success)
    }

    fun playFailureSound() {
        playSound(R.raw.failure)
    }

    fun playAlertSound() {
        playSound(R.raw.alert)
    }

    fun playBonusSound() {
        playSound(R.raw.bonus)
    }

    fun playRewardSound() {
        playSound(R.raw.reward)
    }

    fun playLevelCompleteSound() {
        playSound(R.raw.level_complete)
    }

    /**
     * Writes the same "currentLevel" key that advanceLevel and fetchLevel read.
     */
    fun saveCurrentLevel(currentLevel: Int) {
        putIntPreference("currentLevel", currentLevel)
    }

    /**
     * The edit extension applies by default: the value is visible to readers at once and written
     * to disk in the background.
     */
    fun putIntPreference(key: String, value: Int) {
        getPreferences().edit { putInt(key, value) }
    }

    fun putStringPreference(key: String, value: String) {
        getPreferences().edit { putString(key, value) }
    }

    fun putBooleanPreference(key: String, value: Boolean) {
        getPreferences().edit { putBoolean(key, value) }
    }

    /**
     * The link is built from the package name and sent as plain text through a chooser. The share
     * event is logged once startActivity returns, whether or not a target is picked.
     */
    fun shareApp() {
        val appLink = "https://play.google.com/store/apps/details?id=${requireContext().packageName}"
        val shareText = getString(R.string.share_message, appLink)

        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_TEXT, shareText)
            type = "text/plain"
        }

        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser_title)))
        logShareEvent()
    }

    /**
     * networkCallback dismisses any InfoDialogFragment among the parent's fragments once a network
     * becomes available.
     */
    open fun showNetworkRestartDialog() {
        InfoDialogFragment().show(parentFragmentManager, "NetworkRestartDialogFragment")
    }

    /**
     * The dialog object is created now, but it is only shown once this fragment is ready.
     */
    fun showRatingDialog() {
        val ratingDialogFragment = RateUsDialog()
        executeWhenAttached(this) { displayRatingDialog(ratingDialogFragment, this) }
    }

    /**
     * The sound toggle is saved under the "sound" key that playSoundEffect reads. Closing plays
     * the reward sound, which therefore follows the value just saved.
     */
    open fun showSettingsDialog() {
        val dialog = SettingsDialogFragment()
        dialog.setSettingsListener(object : SettingsDialogFragment.SettingsListener {
            override fun onSoundChanged(isChecked: Boolean) {
                putBooleanPreference("sound", isChecked)
            }

            override fun onClosed() {
                playRewardSound()
            }
        })
        dialog.show(parentFragmentManager, "SettingsDialogFragment")
    }

    fun showToast(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Vibration defaults to on. API 26 and later use a one-shot VibrationEffect at default
     * amplitude; older versions use the plain duration overload.
     */
    fun vibrate(milliseconds: Long) {
        val prefs = getPreferences()
        if (prefs.getBoolean("vibration", true)) {
            val vibrator = context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val vibrationEffect = VibrationEffect.createOneShot(
                    milliseconds,
                    VibrationEffect.DEFAULT_AMPLITUDE
                )
                vibrator.vibrate(vibrationEffect)
            } else {
                vibrator.vibrate(milliseconds)
            }
        }
    }


    /**
     * The listener returns false, so the touch is not consumed and click listeners still fire.
     * Press shrinks the button to 0.8 scale at 0.5 alpha; release or cancel returns it to full
     * scale at 0.9 alpha.
     */
    fun setupPressEffect(imageButton: ImageButton) {
        imageButton.background = null
        imageButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> animatePress(imageButton, true)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> animatePress(
                    imageButton,
                    false
                )
            }
            false
        }
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationStatus.from(context).isEnabled
    }

    /**
     * The callback is enabled but empty, so the back press is swallowed for as long as this view
     * lives.
     */
    fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback()
        )
    }

    /**
     * When not ready, the action is handed to an observer on the given fragment's lifecycle. If
     * the fragment never becomes ready, the action never runs.
     */
    fun executeWhenAttached(fragment: Fragment, action: () -> Unit) {
        if (isFragmentReady(fragment)) {
            action()
        } else {
            fragment.lifecycle.addObserver(AttachedStateObserver(fragment, action))
        }
    }

    fun fetchLevels(callback: (Boolean) -> Unit) {
        // The general-levels cache is cleared before the request, so no old list is read while the
        // new one loads. Unlike categories and configs, this always goes to the network.
        LevelDataCache.setGeneralLevels(null)
        val difficulty = getSelectedDifficulty()
        val category = getSelectedCategory()
        ApiManagerRemote(requireContext()).fetchLevels(
            difficulty,
            category,
            LevelsResponseListener(callback)
        )
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so each unregister matches an earlier
        // register; unregistering a callback that isn't registered throws.
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onResume() {
        super.onResume()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    fun fetchCategories(callback: (Boolean) -> Unit) {
        val currentCategories = SyncManager.getCategories()
        // Any cached list, even one from an earlier screen, counts as success without a network
        // call.
        if (currentCategories != null) {
            callback(true)
            return
        }
        ApiManagerRemote(requireContext()).fetchCategories(CategoriesResponseListener(callback))
    }

    fun fetchConfigs(callback: (Boolean) -> Unit) {
        val currentConfigs = ConfigsCache.getConfigs()
        // Fetched only when nothing is cached. A cached value reports success at once.
        if (currentConfigs == null) {
            ApiManagerRemote(requireContext()).fetchConfigs(ConfigsResponseListener(callback))
        } else {
            callback(true)
        }
    }

    /**
     * The request sends the stored current level as a string. A cached level reports success
     * without being compared with currentLevel.
     */
    fun fetchLevel(callback: (Boolean) -> Unit) {
        val currentLevel = getPreferences().getInt("currentLevel", 1)
        val category = getSelectedCategory()
        val difficulty = getSelectedDifficulty()
        val currentLevelData = LevelDataCache.getLevel()
        if (currentLevelData == null) {
            ApiManagerRemote(requireContext()).fetchLevelData(
                currentLevel.toString(),
                difficulty,
                category,
                LevelResponseListener(callback)
            )
        } else {
            callback(true)
        }
    }

    /**
     * Uses the same key pattern and default of 1 as advanceLevel.
     */
    fun getMaxLevel(category: String, difficulty: String): Int {
        return getPreferences().getInt("%s_mode_max_level_%s_category".format(difficulty, category), 1)
    }

    fun getSelectedCategory(): String {
        // The elvis operator covers getString's nullable return, so callers always get "casual"
        // when nothing usable is stored.
        return getPreferences().getString("selected_category", "casual") ?: "casual"
    }

    fun getSelectedDifficulty(): String {
        // Defaults to "easy" in the same way; this value fills the first slot of the max-level
        // key.
        return getPreferences().getString("selected_difficulty_mode", "easy") ?: "easy"
    }

    // Without an activity, falls back to a separate preferences file on the plain context.
    fun getPreferences(): SharedPreferences {
        // Throws only when the fragment has neither an activity nor a context.
        return activity?.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
            ?: context?.getSharedPreferences("default_prefs", Context.MODE_PRIVATE)
            ?: throw IllegalStateException("Fragment not attached to an activity.")
    }

    /**
     * The transaction is not added to the back stack, so the back button does not return to the
     * replaced fragment.
     */
    fun showFragment(fragment: Fragment) {
        executeWhenAttached(this) { replaceFragmentInContainer(this, fragment) }
    }


    /**
     * Inner class so it can call isFragmentReady on the enclosing fragment.
     */
    private inner class AttachedStateObserver(
        private val fragment: Fragment,
        private val action: () -> Unit
    ) : LifecycleEventObserver {

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_CREATE ||
                event == Lifecycle.Event.ON_START ||
                event == Lifecycle.Event.ON_RESUME
            ) {
                // Events that arrive before the fragment is ready are ignored, and the observer
                // stays registered for the next one.
                if (isFragmentReady(fragment)) {
                    fragment.requireActivity().runOnUiThread {
                        action()
                    }
                    // Removed after the first run, so the action runs at most once even though
                    // later start and resume events follow.
                    fragment.lifecycle.removeObserver(this)
                }
            }
        }
    }

    /**
     * Enabled from construction; handleOnBackPressed does nothing, which blocks the default back
     * behaviour.
     */
    private class BackPressCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Enabled from construction and runs the given action on every back press.
     */
    private class ActionBackCallback(private val action: () -> Unit) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            action()
        }
    }

    /**
     * On success the list is cached before the caller is told. On error the single-level cache is
     * cleared and false is reported.
     */
    private class LevelsResponseListener(private val callback: (Boolean) -> Unit) : GeneralLevelsCallback {
        override fun onGeneralLevelsLoaded(levelsData: List<GeneralLevelData>) {
            LevelDataCache.setGeneralLevels(levelsData)
            callback(true)
            println("Received JSON: $levelsData")
        }

        override fun onError(errorMessage: String) {
            LevelDataCache.setLevel(null)
            callback(false)
            println(errorMessage)
        }
    }

    private class CategoriesResponseListener(private val callback: (Boolean) -> Unit) :
        CategoryCallback {
        override fun onCategoriesLoaded(categories: List<CategoryData>) {
            // An empty list counts as failure and clears the cache, so the next fetchCategories
            // call asks the network again.
            if (categories.isNotEmpty()) {
                SyncManager.setCategories(categories)
                callback(true)
                println("Received JSON: $categories")
            } else {
                SyncManager.setCategories(null)
                callback(false)
                println("Received empty categories list")
            }
        }

        override fun onError(errorMessage: String) {
            SyncManager.setCategories(null)
            callback(false)
            println(errorMessage)
        }
    }

    /**
     * Success caches the configs first, so a caller reacting to true can read them from
     * ConfigsCache.
     */
    private class ConfigsResponseListener(private val callback: (Boolean) -> Unit) : ConfigsCallback {
        override fun onConfigsLoaded(configsData: ConfigsData) {
            ConfigsCache.setConfigs(configsData)
            callback(true)
            println("Received JSON: $configsData")
        }

        override fun onError(errorMessage: String) {
            // Clearing on error means the next fetchConfigs call asks the network again.
            ConfigsCache.setConfigs(null)
            callback(false)
            println(errorMessage)
        }
    }

    /**
     * Success fills the single-level cache that fetchLevel checks before asking the network.
     */
    private class LevelResponseListener(private val callback: (Boolean) -> Unit) : LevelCallback {
        override fun onLevelLoaded(levelData: LevelData) {
            LevelDataCache.setLevel(levelData)
            callback(true)
            println("Received JSON: $levelData")
        }

        override fun onError(errorMessage: String) {
            LevelDataCache.setLevel(null)
            callback(false)
            println(errorMessage)
        }
    }

    /**
     * Both methods return false, so Glide still sets the error drawable or the loaded image on the
     * view itself.
     */
    private class ImageLoadListener(private val onImageLoaded: () -> Unit) :
        RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {

            // Short delay before notifying that the image is shown.
            CoroutineScope(Dispatchers.Main).launch {
                delay(150L)
                onImageLoaded.invoke()
            }
            // The callback is scheduled on the main dispatcher, so it runs after Glide has set the
            // drawable.
            return false
        }
    }

    companion object {

        private fun animatePress(imageButton: ImageButton, isPressed: Boolean) {
            // Pressed and released values differ in both scale and alpha; the released alpha of
            // 0.9 is not fully opaque.
            val scale = if (isPressed) 0.8f else 1.0f
            val alpha = if (isPressed) 0.5f else 0.9f

            imageButton.animate()
                .scaleX(scale)
                .scaleY(scale)
                .alpha(alpha)
                .setDuration(150)
                .start()
        }

        /**
         * Calls requireContext, so it throws if the fragment is detached when the lazy property is
         * first read.
         */
        private fun requireConnectivityManager(fragment: BaseFragment): ConnectivityManager {
            return fragment.requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        private fun  buildInternetRequest(): NetworkRequest {
            return NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        }

        private fun playSoundEffect(fragment: BaseFragment, resId: Int) {
            // With no context, nothing is played. MediaPlayer.create returns null when it can't
            // build a player, and the null checks below then skip playback.
            fragment.context?.let { context ->
                val mediaPlayer = MediaPlayer.create(context, resId)
                // Sound defaults to on. The player is created either way; its completion
                // listener releases it after one play, and with sound off it is released at once.
                val isSoundEnabled = fragment.getPreferences().getBoolean("sound", true)
                mediaPlayer?.setOnCompletionListener { releasePlayer(it) }
                if (isSoundEnabled && mediaPlayer != null) {
                    mediaPlayer.start()
                } else {
                    mediaPlayer?.let { releasePlayer(it) }
                }
            }
        }

        /**
         * After release the player can't be reused; each sound builds a fresh player.
         */
        private fun releasePlayer(player: MediaPlayer) {
            player.release()
        }

        /**
         * Shows the dialog on the parent's fragment manager, the same manager used for the other
         * dialogs.
         */
        private fun displayRatingDialog(ratingDialogFragment: RateUsDialog, fragment: BaseFragment) {
            ratingDialogFragment.show(
                fragment.parentFragmentManager,
                "RatingDialogFragment"
            )
        }

        /**
         * commit throws after the state is saved; callers reach this only through
         * executeWhenAttached, which checks isFragmentReady first.
         */
        private fun replaceFragmentInContainer(fragment: BaseFragment, newFragment: Fragment) {
            fragment.parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, newFragment)
                .commit()
        }
    }
}
