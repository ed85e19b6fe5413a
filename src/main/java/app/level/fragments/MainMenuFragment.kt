/*
 * Builds the main menu. From preferences it reads the coin count, language and timer mode. It then
 * wires the menu buttons, animates the play button, works out the daily reward state and loads a
 * banner. The reward amount is written to preferences in onViewCreated, and the reward dialog's
 * onCollected adds it to coinsCount. The timer button opens a toggle dialog whose callback saves
 * timeMode, swaps the icon and logs a Firebase Analytics event. Companion functions take the
 * fragment as an argument, play a sound and call the matching private method.
 */
package app.level.fragments

import app.ads.ActionCallback
import app.callbacks.ClickSwitchListener
import app.dialogs.InternetDialogFragment
import app.dialogs.LanguageDialogFragment
import app.dialogs.LevelSelectDialogFragment
import app.dialogs.SupportDialogFragment
import app.dialogs.ToggleDialogFragment
import app.dialogs.DailyRewardDialog
import app.util2.AppPrefs
import app.util2.BackgroundUtil
import app.util2.LocaleHelper
import app.util2.ViewConfigFactory
import com.appodeal.ads.Appodeal
import com.appodeal.ads.BannerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.selvizo.the.difference.fragments.BaseFragment
import app.reward.DailyRewardHelper
import ads.BannerAdLoader
import analytics.AnalyticsFactory
import core.AppContextProvider
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import io.bidmachine.rendering.internal.adform.video.b_2
import com.selvizo.the.difference.R

class MainMenuFragment : BaseFragment() {

    /**
     * These lateinit fields are set in onViewCreated and read by the daily reward listener, so
     * that listener must not run before a view has been created.
     */
    private lateinit var coinTextView: TextView
    private lateinit var warningIcon: ImageView
    /**
     * Kept across calls to showCoinRewardDialog. Once made, the same instance and its listener are
     * reused.
     */
    private var coinRewardDialog: DailyRewardDialog? = null
    private lateinit var dailyRewardHelper: DailyRewardHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_main_menu, container, false)


    override fun onDestroyView() {

        super.onDestroyView()
        // requireActivity still works here because onDestroyView runs while the fragment is still
        // attached.
        Appodeal.hide(requireActivity(), Appodeal.BANNER_VIEW)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The default of 1 matches the default onCollected uses, so on a fresh install both start
        // from one coin.
        val coinCount: Int = getPreferences().getInt("coinsCount", 1)
        val languageCode: String = LocaleHelper.getSavedLanguage(context)
        // Example: with base URL B and saved language "en", the flag URL is B +
        // "languages/en.webp".
        val flagUrl: String = AppPrefs.getBaseUrl() + "languages/" + languageCode + ".webp"

        val playButton: ImageButton = view.findViewById(R.id.home_button)
        val collectionButton: ImageButton = view.findViewById(R.id.collection_button)
        val languageFlag: ImageView = view.findViewById(R.id.language_flag)
        val shopButton: ImageButton = view.findViewById(R.id.shop_button)
        val settingsButton: ImageButton = view.findViewById(R.id.menu_settings_button)


        // Timer config
        val isTimerMode: Boolean = getPreferences().getBoolean("timeMode", false)
        val btnTimer = view.findViewById<ImageButton>(R.id.timer_button)
        // The icon is set from the stored mode before any click, so it matches timeMode each time
        // the view is created.
        updateTimerIcon(isSelected = isTimerMode, imageButton = btnTimer)
        btnTimer.setOnClickListener(ClickSwitchListener(this, btnTimer, 5))
        setupPressEffect(btnTimer)

        // Manage Daily Reward Warning
        warningIcon = view.findViewById(R.id.warning_icon)
        coinTextView = view.findViewById(R.id.coin_text)
        coinTextView.text = coinCount.toString()


        // Setup background
        val backgroundImageView = view.findViewById<ImageView>(R.id.background_image)
        BackgroundUtil.applyActiveBackground(context, backgroundImageView)

        // Show internet requirement dialog if needed
        showInternetRequirementIfNeeded()

        // Menu setup
        playButton.setOnClickListener(MenuClickListener(this, 0))
        setupPressEffect(playButton)

        collectionButton.setOnClickListener(MenuClickListener(this, 1))
        setupPressEffect(collectionButton)

        languageFlag.setOnClickListener(MenuClickListener(this, 2))
        // The flag loads from the URL built above. Its click uses a MenuClickListener like the
        // buttons do, but it gets no press effect.
        loadRemoteImage(flagUrl, languageFlag, ViewConfigFactory(6))

        settingsButton.setOnClickListener(MenuClickListener(this, 3))
        setupPressEffect(settingsButton)


        val imagePlayButton = view.findViewById<ImageButton>(R.id.animated_play_button)
        setupPressEffect(imagePlayButton)
        // Animate the button
        val zoomAnimation = AnimationUtils.loadAnimation(context, R.anim.button_animation)

        // The animation is started in onViewCreated, so a recreated view starts it again.
        imagePlayButton.startAnimation(zoomAnimation)
        imagePlayButton.setOnClickListener(MenuClickListener(this, 4))

        dailyRewardHelper = DailyRewardHelper(requireContext())
        val rewardCoinsCount = dailyRewardHelper.getRewardCoins()

        // A null reward marks the reward as collected. Any non-null count, including 0, marks it
        // pending and stores the count for onCollected to add.
        if (rewardCoinsCount == null) {
            putBooleanPreference("is_daily_reward_collected", true)

        } else {
            putBooleanPreference("is_daily_reward_collected", false)
            putIntPreference("daily_reward_coin_count", rewardCoinsCount)
        }

        // The read defaults to true, so the warning shows only after the flag was written false
        // just above. Nothing here hides the icon, so its starting visibility comes from the
        // layout.
        if (!getPreferences().getBoolean("is_daily_reward_collected", true))
            warningIcon.visibility = View.VISIBLE


        shopButton.setOnClickListener(MenuClickListener(this, 5))
        setupPressEffect(shopButton)

        registerBackHandler()

        BannerAdLoader.loadBanner(
            requireActivity(),
            view.findViewById<BannerView>(R.id.banner_view),
            ViewConfigFactory(7)
        )

    }

    private fun showInternetRequirementIfNeeded() {
        val preferences = getPreferences()
        val internetRequirementShown = preferences.getBoolean("internetRequirementShown", true)

        // The flag defaults to true, so with no stored value the delayed task is posted 700 ms
        // after each view creation.
        if (internetRequirementShown) {
           Handler(Looper.getMainLooper()).postDelayed(b_2(this, 22), 700L)
        }
    }

    private fun requestInternetCheck() {
   executeWhenAttached(this, ActionCallback(this, 8))
    }

    private fun showLanguageDialog() {
        val dialog = LanguageDialogFragment()
      dialog.show(parentFragmentManager, "LanguageDialogFragment")
    }

    private fun showInternetRequirementDialog() {
        val dialog = InternetDialogFragment()
        dialog.show(parentFragmentManager, "InternetRequirementAlertDialogFragment")
    }


    private fun showBackgroundsDialog() {
        LevelSelectDialogFragment()
            .show(parentFragmentManager, "BackgroundsDialogFragment")
    }

    /**
     * A DailyRewardDialog still registered under its class-name tag is dismissed allowing state
     * loss. Then the held instance is dismissed too, before it is shown again.
     */
    private fun showCoinRewardDialog() {

        val existingDialog = parentFragmentManager
            .findFragmentByTag(DailyRewardDialog::class.java.simpleName) as DailyRewardDialog?
        if (existingDialog != null) {
            existingDialog.dismissAllowingStateLoss()
        }

        if(coinRewardDialog != null)
        { coinRewardDialog!!.dismiss()}

        // The listener is attached only when the dialog is first created; later calls reuse the
        // dialog together with that listener.
        if (coinRewardDialog == null) {
            coinRewardDialog = DailyRewardDialog()
            coinRewardDialog!!.setListener(object : DailyRewardDialog.DailyRewardListener {
                override fun onCollected() {
                    putBooleanPreference("is_daily_reward_collected", true)
                   // Example: coinsCount 5 plus daily_reward_coin_count 20 gives 25, which is
                   // saved and shown. Defaults of 1 and 0 apply when a key is missing.
                   val coinsCount =  getPreferences().getInt("coinsCount",1) + getPreferences().getInt("daily_reward_coin_count",0)
                    putIntPreference("coinsCount",coinsCount)

                    coinTextView.text = coinsCount.toString()
                    // INVISIBLE keeps the icon's space in the layout, unlike GONE.
                    warningIcon.visibility = View.INVISIBLE

                    playSuccessSound()
                }
            })}

        coinRewardDialog?.show(parentFragmentManager,DailyRewardDialog::class.java.simpleName)
    }

    private fun showSupportDialog() {
        SupportDialogFragment()
            .show(parentFragmentManager, "SettingsHomeDialogFragment")
    }

    /**
     * The order is: save the choice first, then update the icon, then log the event.
     */
    private fun onSwitchToggled(isChecked: Boolean, imageButton: ImageButton) {
        putBooleanPreference("timeMode", isChecked)
        updateTimerIcon(isChecked, imageButton)
        logTimerModeEvent(isChecked)
    }

    private fun toggleTimerMode(imageButton: ImageButton) {
        // The dialog gets the stored mode as its starting value. The choice comes back through the
        // lambda, which passes the same button on to onSwitchToggled.
        val currentTimeMode: Boolean = getPreferences().getBoolean("timeMode", false)
        ToggleDialogFragment
            .newInstance(
                currentTimeMode,
              { isChecked -> onSwitchToggled(isChecked, imageButton) } )
            .show(parentFragmentManager, "TimerModeDialogFragment")

    }

    private fun updateTimerIcon(isSelected: Boolean, imageButton: ImageButton) {
        val newResId: Int = if (isSelected) R.drawable.timer_on else R.drawable.timer_off
        imageButton.setImageResource(newResId)
    }

    private fun logTimerModeEvent(isTimerMode: Boolean) {
        val state: String = if (isTimerMode) "on" else "off"
        // Example: true gives the event "timer_mode_on" with timer_prefix = true; false gives
        // "timer_mode_off" with timer_prefix = false.
        val eventName: String = "timer_mode_$state"

        val bundle = Bundle()
        bundle.putBoolean("timer_prefix", isTimerMode)

        val analytics: FirebaseAnalytics = AnalyticsFactory.getAnalytics(provider = AppContextProvider)
        analytics.logEvent(eventName, bundle)
    }

    companion object {

        /**
         * Companion functions can call the fragment's private methods because a companion object
         * may access private members of its class.
         */
        fun onCoinRewardButtonClick(fragment: MainMenuFragment, view: View) {
            handleCoinRewardClick(fragment, view)
        }

        fun onLanguageButtonClick(fragment: MainMenuFragment, v: View) {
            handleLanguageClick(fragment, v)
        }

        @JvmStatic
        fun onTimerButtonClick(fragment: MainMenuFragment, imageButton: ImageButton, view: View) {
            handleTimerClick(fragment, imageButton, view)
        }

        fun onShopButtonClick(fragment: MainMenuFragment, v: View) {
            handleShopClick(fragment, v)
        }

        fun onSettingsButtonClick(fragment: MainMenuFragment, v: View) {
            handleSettingsClick(fragment, v)
        }

        fun onPlayButtonClick(fragment: MainMenuFragment, v: View) {
            handlePlayClick(fragment, v)
        }

        fun onInternetCheck(fragment: MainMenuFragment) {
            fragment.requestInternetCheck()
        }

        fun onShowInternetRequirement(fragment: MainMenuFragment): Unit {
            fragment.showInternetRequirementDialog()
            return Unit
        }

        fun onFlagImageLoaded(): Unit {
            return Unit
        }

        fun onBannerLoaded(): Unit {
            return Unit
        }

        fun onBackgroundsButtonClick(fragment: MainMenuFragment, view: View) {
            handleBackgroundsClick(fragment, view)
        }

        private fun handleShopClick(fragment: MainMenuFragment, v: View) {
            // Plays the sound, then calls shareApp; no shop screen is opened here.
            fragment.playRewardSound()

            fragment.shareApp()
        }

        private fun handleCoinRewardClick(fragment: MainMenuFragment, view: View) {
            fragment.playRewardSound()
            
           fragment.showCoinRewardDialog()

        }

        private fun handleBackgroundsClick(fragment: MainMenuFragment, view: View) {
            fragment.playRewardSound()

            fragment.showBackgroundsDialog()
        }

        private fun handleLanguageClick(fragment: MainMenuFragment, v: View) {
            fragment.playRewardSound()

            fragment.showLanguageDialog()
        }

        private fun handleTimerClick(
            fragment: MainMenuFragment,
            imageButton: ImageButton,
            view: View
        ) {
            fragment.playRewardSound()

            fragment.toggleTimerMode(imageButton)
        }

        private fun handleSettingsClick(fragment: MainMenuFragment, v: View) {

            fragment.playRewardSound()
            fragment.showSupportDialog()

        }

        /**
         * The network is checked on each press. When offline, the menu stays and the restart
         * dialog is shown instead of CategoriesFragment.
         */
        private fun handlePlayClick(fragment: MainMenuFragment, v: View) {

            fragment.playRewardSound()

            if (fragment.isNetworkAvailable(fragment.requireContext())) {
                fragment.showFragment(CategoriesFragment())
            } else {
                // No network connection
                fragment.showNetworkRestartDialog()
            }
        }
    }
}
