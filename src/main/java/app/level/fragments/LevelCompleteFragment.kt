/*
 * Shows the end-of-level result screen. onViewCreated reads the finished level number and the
 * replay flag from preferences, then calls advanceLevel(). It then logs two analytics events,
 * fills the coin and title texts, and starts sound, confetti and a one-second vibration. The
 * result image URL is the AppPrefs base URL plus the cached level's resultImage. Once that image
 * loads, placeDifferenceMarkers posts a task that scales each difference point to the ImageView's
 * measured size and adds a marker view to the image's FrameLayout parent. The replay and
 * next-level buttons appear after two seconds. Each checks the network, sets the isReplayed
 * preference and shows an interstitial before opening a loading fragment.
 */
package app.level.fragments

import ads.BannerAdLoader
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import cache.LevelDataCache
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.selvizo.the.difference.fragments.BaseFragment
import com.selvizo.the.difference.service.dto.DifferenceCoordinates
import com.selvizo.the.difference.service.dto.LevelData
import app.dialogs.InfoDialogFragment
import app.dialogs.NotificationPermissionDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.xml.KonfettiView
import com.selvizo.the.difference.R
import app.util2.AppPrefs
import app.util2.BackgroundUtil
import java.util.concurrent.TimeUnit

/**
 * End-of-level screen. Each time its view is created it calls advanceLevel(), logs analytics,
 * plays sound, confetti and vibration, and shows the result image with a marker on every
 * difference.
 */
class LevelCompleteFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated just before start() is called on it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var confettiView: KonfettiView
    /**
     * Builds a burst from the horizontal centre of the top edge (Relative 0.5, 0.0), sent in every
     * direction (spread 360). It emits up to 500 particles over 3 seconds, with speeds from 0 up
     * to 30 that fall off by damping 0.9.
     */
    private fun buildConfettiConfig(): Party {
        val colors = listOf(0xfce18a, 0xff726d, 0xf4306d, 0xb48def)

        val position = Position.Relative(0.5, 0.0)

        val emitter = Emitter(3L, TimeUnit.SECONDS).max(500)

        return Party(
            spread = 360,
            speed = 0f,
            maxSpeed = 30f,
            damping = 0.9f,
            colors = colors,
            position = position,
            emitter = emitter
        )
    }

    /**
     * Logs whatever total is stored under coinsCount, or 1 if the key is absent; no per-level
     * amount is worked out here. onViewCreated reads the same key for the tvCoins text.
     */
    private fun logCoinsEarned(level: Int) {
        val earnedCoins = getPreferences().getInt("coinsCount", 1)
        val analytics = Firebase.analytics
        val coinsBundle = Bundle().apply {
            putLong("level", level.toLong())
            putLong(FirebaseAnalytics.Param.VALUE, earnedCoins.toLong())
        }
        analytics.logEvent("earn_virtual_currency", coinsBundle)
    }

    /**
     * Sends a level_up event carrying the finished level and a fixed CHARACTER value.
     */
    private fun logLevelUp(level: Int) {
        val firebaseAnalytics = Firebase.analytics
        val levelUpBundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.CHARACTER, "passed_level")
            putLong("level", level.toLong())
        }
        firebaseAnalytics.logEvent("level_up", levelUpBundle)
    }

    /**
     * Does nothing when no level data is cached. The post defers marker placement until after
     * layout, so that the view's width and height are measured.
     */
    private fun placeDifferenceMarkers(imageView: ImageView) {
        val levelData = LevelDataCache.levelData ?: return
        imageView.post { addMarkersToView(imageView, levelData) }
    }

    private fun addMarkersToView(imageView: ImageView, levelData: LevelData) {
        val imageWidth = imageView.width.toFloat()
        val imageHeight = imageView.height.toFloat()

        // An unmeasured view would give an infinite scale, so placement stops here instead.
        if (imageWidth == 0f || imageHeight == 0f) return

        val differenceCoordinates = levelData.differenceList

        // Difference coordinates refer to a 1350x1080 source image
        val originalWidth = 1350f
        val originalHeight = 1080f

        // Source pixels per view pixel. Example: a 675x540 view gives scale 2 on both axes, so a
        // point (400, 300) lands at (200, 150).
        val scaleX = originalWidth / imageWidth
        val scaleY = originalHeight / imageHeight

        differenceCoordinates.forEach { point: DifferenceCoordinates ->
            val scaledX: Int = (point.x / scaleX).toInt()
            val scaledY: Int = (point.y / scaleY).toInt()

            // Marker diameter is 15% of the screen width, independent of the image size. On a 1080
            // px wide screen that is 162 px, so the (200, 150) point above gets margins 119 and
            // 69, centring the circle on it. Margins are measured from the parent FrameLayout's
            // origin.
            val circleSize = (resources.displayMetrics.widthPixels * 15) / 100

            val markerView = View(requireContext()).apply {
                layoutParams = FrameLayout.LayoutParams(circleSize, circleSize).apply {
                    leftMargin = scaledX - (circleSize / 2)
                    topMargin = scaledY - (circleSize / 2)
                }
                setBackgroundResource(R.drawable.difference_marker)
            }

            (imageView.parent as? FrameLayout)?.addView(markerView)
        }
    }

    /**
     * The home button plays a sound and shows the settings dialog; it does not change fragments
     * itself.
     */
    private fun returnToMenu(view: View) {
        playRewardSound()
        showSettingsDialog()
    }

    /**
     * Clears the cached level data and resets isReplayed before the interstitial. openNextLevel
     * runs only from the ad callback. When offline, an info dialog is shown instead and nothing is
     * changed.
     */
    private fun playNextLevel(view: View) {
        playRewardSound()
        if (isNetworkAvailable(requireContext())) {
            putBooleanPreference("isReplayed", false)
            LevelDataCache.levelData = null
            BannerAdLoader.showInterstitial(context as Activity) {
                openNextLevel()
            }
        } else {
            InfoDialogFragment().show(parentFragmentManager, "NetworkRestartDialogFragment")
        }
    }

    /**
     * Used by replay; passes type nextLevelLoading, unlike openNextLevel, which passes no
     * argument.
     */
    private fun showNextLevelLoading() {
        attachFragmentWithArgument(LoadingFragment2(), "type", "nextLevelLoading")
    }

    /**
     * Unlike playNextLevel, this leaves LevelDataCache untouched and sets isReplayed to true. The
     * next completion screen then skips the rating and notification prompts.
     */
    private fun replayLevel(currentLevel: Int, view: View) {
        playRewardSound()

        if (isNetworkAvailable(requireContext())) {
            putBooleanPreference("isReplayed", true)
            // currentLevel was read before advanceLevel(), so this stores the level just
            // finished.
            saveCurrentLevel(currentLevel)

            BannerAdLoader.showInterstitial(context as Activity) {
                showNextLevelLoading()
            }
        } else {
            InfoDialogFragment().show(parentFragmentManager, "NetworkRestartDialogFragment")
        }
    }

    private fun openNextLevel() {
        showFragment(LoadingFragment2())
    }

    private fun openLevelSelect() {
        playRewardSound()
        showFragment(LevelSelectFragment())
    }

    private fun showNotificationDialog() {
        NotificationPermissionDialogFragment().show(parentFragmentManager, "NotificationDialogFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_level_complete, container, false)
    }


    /**
     * A single Animation instance drives both buttons, so they fade in together.
     */
    private fun showButtonsWithAnimation(btnReplay: Button, btnNextLevel: Button) {
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        btnReplay.startAnimation(fadeInAnimation)
        btnNextLevel.startAnimation(fadeInAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val btnReplay = view.findViewById<Button>(R.id.btnReplay)
        val btnNextLevel = view.findViewById<Button>(R.id.btnNextLevel)
        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val resultImageView = view.findViewById<ImageView>(R.id.resultImage)
        val btnHome = view.findViewById<ImageButton>(R.id.btnHome)
        confettiView = view.findViewById<KonfettiView>(R.id.konfettiView)

        val levelData = LevelDataCache.levelData
        // No return follows, so every step below still runs after the switch to LoadingFragment,
        // including advanceLevel().
        if (levelData == null || !isNetworkAvailable(requireContext())) {
            showFragment(LoadingFragment())
        }

        val background = view.findViewById<ImageView>(R.id.background)
        BackgroundUtil.applyActiveBackground(context, background)

        val fullImageUrl = "${AppPrefs.getBaseUrl()}${levelData?.resultImage}"
        // Markers are placed only from the load callback, after the image is shown.
        loadRemoteImage(fullImageUrl, resultImageView) {
            placeDifferenceMarkers(resultImageView)
        }

        // Read before advanceLevel() so the title, analytics and replay all use the completed
        // level's number.
        val currentLevel = getPreferences().getInt("currentLevel", 1)
        val isReplayed = getPreferences().getBoolean("isReplayed", false)

        // Must stay after the two reads above. Everything below uses currentLevel, not the
        // advanced value.
        advanceLevel()

        logLevelUp(currentLevel)
        logCoinsEarned(currentLevel)

        val earnedCoins = getPreferences().getInt("coinsCount", 1)
        val coinsText: TextView = view.findViewById(R.id.tvCoins)

        coinsText.text = earnedCoins.toString()
        playTapSound()
        playLevelCompleteSound()
        val party = buildConfettiConfig()
        confettiView.start(party)
        vibrate(1000L)

        val title = getString(R.string.level_complete_title)
        // The format receives the finished level, so completing level 7 puts 7 in the title.
        val formattedTitle = String.format(title, currentLevel)
        tvTitle.text = formattedTitle

        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in)

        tvTitle.startAnimation(fadeInAnimation)
        resultImageView.startAnimation(fadeInAnimation)

        // Asks for a rating 2.5 s after the first (non-replayed) completion of level 10, and only
        // while has_rated is false.
        if (!isReplayed && currentLevel == 10 && !getPreferences().getBoolean("has_rated", false)) {
            CoroutineScope(Dispatchers.Main).launch {
                delay(2500)
                showRatingDialog()
            }
        }
        // At a first completion of level 15, the notification dialog opens at once if
        // notifications are off.
        if (!isReplayed && currentLevel == 15 ) {
            if (!areNotificationsEnabled(requireContext())) {
                showNotificationDialog()
            }
        }
        btnHome.setOnClickListener { returnToMenu(it) }
        setupPressEffect(btnHome)

        // Visibility changes after 2 s whether or not the fragment is attached. The fade runs only
        // through executeWhenAttached.
        CoroutineScope(Dispatchers.Main).launch {
            delay(2000)
            btnReplay.visibility = View.VISIBLE
            btnNextLevel.visibility = View.VISIBLE
            executeWhenAttached(this@LevelCompleteFragment) {
                showButtonsWithAnimation(btnReplay,btnNextLevel)
            }
        }
        // Captures currentLevel so that replay stores the level just finished, not the advanced
        // one.
        btnReplay.setOnClickListener{ replayLevel(currentLevel, it) }
        btnNextLevel.setOnClickListener { playNextLevel(it) }

        // Back goes to the level grid.
        addBackAction {
            openLevelSelect()
        }
    }
}
