/*
 * Runs one spot-the-difference level. It loads two pictures, maps taps on either picture into the
 * difference list's coordinate space, and marks each match on both pictures, while a miss costs a
 * life. Both image-load callbacks must finish before input is enabled and the optional countdown
 * starts. Each dialog pauses the countdown and the warning sound, and its listener starts them
 * again. Touch handling, timer callbacks, dialog listeners and lifecycle methods all read and
 * write the same state: the remaining differences, lives, prices, remainingMs, timerRunning and
 * timerSoundPlaying. When the list empties, the level is scored in stars, saved to preferences and
 * followed by a win dialog.
 */
package app.level.fragments

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.selvizo.the.difference.R
import ads.BannerAdLoader
import app.dialogs.HintDialogFragment
import app.dialogs.LeaveGameDialogFragment
import app.dialogs.NoMoreHeartsDialogFragment
import app.dialogs.SettingsDialogFragment
import app.dialogs.TimerExpiredDialogFragment
import app.dialogs.YouWinDialogFragment
import cache.LevelDataCache
import app.util2.AppPrefs
import app.util2.BackgroundUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.selvizo.the.difference.fragments.BaseFragment
import com.selvizo.the.difference.service.dto.DifferenceCoordinates
import com.selvizo.the.difference.service.dto.LevelData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One level screen. A tap counts as found when it lies within tolerance of a listed difference,
 * in the difference list's coordinate space; a miss costs a life, and in time mode also 30
 * seconds. Hint and life prices start at 30 and rise by 5 per purchase, and a new fragment resets
 * them.
 */
class LevelFragment : BaseFragment() {

    /**
     * Made visible by every miss in showWrongMarkers; nothing in this class hides it again.
     */
    private lateinit var crossIcon: ImageView
    private lateinit var imageView1: ImageView
    private lateinit var imageView2: ImageView
    private lateinit var hintButton: ImageView
    private lateinit var hintCountTextView: TextView

    private lateinit var image1Parent: FrameLayout
    private lateinit var image2Parent: FrameLayout
    private lateinit var timerTextView: TextView
    private lateinit var levelTextView: TextView
    private lateinit var coinTextView: TextView
    /**
     * The repeating hint-button animation loop started in onViewCreated; onDestroyView cancels it.
     */
    private var coroutineJob: Job? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Used only as the denominator in computeStarCount. remainingMs starts equal to it, so
     * extensions of 60 seconds can push the ratio above 1.
     */
    private var totalTimeMs = 120000L
    /**
     * Each new CountDownTimer starts from this value, so pausing and restarting resumes from the
     * last tick, within one second. Ticks and miss penalties shrink it and paid extensions grow
     * it.
     */
    private var remainingMs = 120000L
    /**
     * Counts differences removed from the list, and picks which star view lights up.
     */
    private var foundCount = 0
    /**
     * Half-width of a square hit box in design coordinates. For a difference at (500, 400), scaled
     * taps with x in 390..610 and y in 290..510 count.
     */
    private val tolerance = 110
    /**
     * Working copy of the level's list. Found entries are removed, so an empty list means a win,
     * and the first element is always what a hint reveals.
     */
    private var differences: MutableList<DifferenceCoordinates> = ArrayList()
    /**
     * The difference currently marked by hint markers, or null. markDifferenceFound compares its x
     * and y.
     */
    private var hintCoordinates: DifferenceCoordinates? = null
    /**
     * Guards against starting a second CountDownTimer. Outside time mode it stays false, because
     * startCountdown does nothing there.
     */
    private var timerRunning = false
    /**
     * Set when the under-30-seconds warning starts, even with sound off. Only stopTimerSound and
     * resetTimerSound clear it; pauseTimerSound leaves it set so onResume can resume playback.
     */
    private var timerSoundPlaying = false
    private var hintPrice = 30
    /**
     * Shared by the hearts dialog and the time-up dialog, so a purchase in either raises the cost
     * in both.
     */
    private var lifePrice = 30
    /**
     * Starts at 3, matching the three heart views handled by updateHeartsForLives. onMistake
     * checks it before decrementing, so it never goes below 0.
     */
    private var lives = 3
    /**
     * Once any hint is revealed it stays true for the rest of this fragment, which rules out a
     * three-star result.
     */
    private var hintActive = false
    /**
     * Set on a win. The next timer tick then cancels the countdown instead of storing remainingMs.
     */
    private var levelFinished = false

    /**
     * False until both images have loaded, and false again for touchDelayMs after each handled
     * tap, so rapid repeat taps are dropped.
     */
    private var inputEnabled = false
    /**
     * Delay in milliseconds before the next tap is accepted.
     */
    private var touchDelayMs = 400L

    /**
     * Bound to the main looper, so the delayed re-enable of input runs on the UI thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    /**
     * A single instance runs on both hint markers. It scales from 1 to 1.2 about the centre, 500
     * ms each way, with no end until it is cancelled when the hinted difference is found.
     */
    private val pulseAnimation = ScaleAnimation(
        1f, 1.2f, 1f, 1.2f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    ).apply {
        duration = 500
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }

    /** The hint markers on both pictures. They all go once the hinted difference is found. */
    private val hintMarkers = mutableListOf<View>()

    /**
     * The last loaded attention animation, kept so onDestroyView can cancel it.
     */
    private var hintAnimation: Animation? = null

    /**
     * Each open method dismisses any shown instance first and builds a new dialog only when its
     * field is null, so listeners are attached once per instance.
     */
    private var timeDialog: TimerExpiredDialogFragment? = null
    private var livesDialog: NoMoreHeartsDialogFragment? = null
    private var leaveDialog: LeaveGameDialogFragment? = null

    /**
     * Each flag is set by its own image's load callback. The callback that runs second enables
     * input and starts the countdown.
     */
    private var image1Loaded = false
    private var image2Loaded = false

    // Size of the level images in the coordinate space of the difference list
    private var designWidth = 1350
    private var designHeight = 1080
    private var isTimeMode = false

    /**
     * Laid-out pixel sizes of the pictures, used to turn design coordinates into marker positions.
     * placeMarkers refreshes all four values.
     */
    private var image1Width = 0f
    private var image1Height = 0f
    private var image2Width = 0f
    private var image2Height = 0f
    /**
     * Created in onCreate and set to loop in onViewCreated. It plays the warning sound during the
     * last 30 seconds.
     */
    private var timer30secPlayer: MediaPlayer? = null

    /**
     * Creates a new player for each call, for one-shot effects. The player is released when
     * playback completes, or at once when the sound preference is off. If create returns null, the
     * failure is only logged.
     */
    private fun playSound(resourceId: Int) {
        val player = MediaPlayer.create(requireContext(), resourceId)

        if (player == null) {
            println("MediaPlayer could not be created for resource ID: $resourceId")
            return
        }

        player.setOnCompletionListener { mp ->
            mp.release()
        }

        val isSoundOn = getPreferences().getBoolean("sound", true)

        if (isSoundOn) {
            player.start()
        } else {
            player.release()
        }
    }

    /**
     * Reloads the attention animation and starts it on the hint button and its counter. The loop
     * in onViewCreated calls this about every 7 seconds.
     */
    private fun animateHintViews() {
        hintAnimation = AnimationUtils.loadAnimation(context, R.anim.hint_attention)
        hintButton.startAnimation(hintAnimation)
        hintCountTextView.startAnimation(hintAnimation)
    }

    /**
     * Uses a 60-second timeout and a signature built from the stored image version, so a new
     * version value makes Glide skip its cached copy. Both listener methods return false, so Glide
     * still sets the placeholder or the image itself.
     */
    override fun loadRemoteImage(imageUrl: String, imageView: ImageView, onImageLoaded: () -> Unit) {
        Glide.with(imageView.context)
            .load(imageUrl)
            .timeout(60000)
            .signature(ObjectKey(AppPrefs.getImageVersion()))
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failed load never calls onImageLoaded. That picture's loaded flag stays
                    // false, so input and the countdown stay off.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    image1Width = imageView1.width.toFloat()
                    image1Height = imageView1.height.toFloat()
                    // Runs only after a successful load, which is what gates the start of play.
                    onImageLoaded()
                    return false
                }
            })
            .into(imageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here, before the view exists, so that onViewCreated can set it to loop.
        timer30secPlayer = MediaPlayer.create(requireContext(), R.raw.timer_30sec)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_level, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cache holds the chosen level. When it has none, the screen goes to level select and
        // skips all setup below, leaving the lateinit views unset; only the back action is still
        // registered.
        val levelData: LevelData? = LevelDataCache.getLevel()
        if (levelData == null) {
            showFragment(LevelSelectFragment())
        } else {
            val bgImageView = view.findViewById<ImageView>(R.id.backgroundImage)
            BackgroundUtil.applyActiveBackground(context, bgImageView)

            // Read once per view creation. It decides whether startCountdown does anything,
            // whether misses cost time, and whether zero lives opens the hearts dialog.
            isTimeMode = getPreferences().getBoolean("timeMode", false)

            imageView1 = view.findViewById(R.id.imageView1)
            imageView2 = view.findViewById(R.id.imageView2)
            image1Parent = view.findViewById(R.id.image1Parent)
            image2Parent = view.findViewById(R.id.image2Parent)

            timerTextView = view.findViewById(R.id.timerTextView)

            levelTextView = view.findViewById(R.id.levelTextView)

            if (isTimeMode) {
                timerTextView.visibility = View.VISIBLE
            }

            val image1Url = AppPrefs.getImageBaseUrl() + levelData.image1
            val image2Url = AppPrefs.getImageBaseUrl() + levelData.image2

            // Each callback checks the other picture's flag, so the one that completes last
            // enables input. The timerRunning check stops a second countdown from starting.
            loadRemoteImage(image1Url, imageView1) {
                image1Loaded = true
                if (image2Loaded && !timerRunning) {
                    inputEnabled = true
                    startCountdown()
                }
            }
            loadRemoteImage(image2Url, imageView2) {
                image2Loaded = true
                if (image1Loaded && !timerRunning) {
                    inputEnabled = true
                    startCountdown()
                }
            }

            // toMutableList builds a new list, so removing found differences leaves the cached
            // LevelData untouched.
            differences = levelData.differenceList.toMutableList()

            timer30secPlayer?.isLooping = true

            crossIcon = view.findViewById(R.id.crossIcon)

            // Coins live under "coinsCount", with a default of 1 when absent. Every purchase path
            // below uses the same key and default.
            val currentCoins = getPreferences().getInt("coinsCount", 1)

            coinTextView = view.findViewById(R.id.coinTextView)
            coinTextView.text = currentCoins.toString()

            val btnSettings = view.findViewById<ImageButton>(R.id.settingsButton)
            val btnLeave = view.findViewById<ImageButton>(R.id.leaveButton)

            btnSettings.setOnClickListener { onSettingsButtonTap(btnSettings) }
            setupPressEffect(btnSettings)

            btnLeave.setOnClickListener { onLeaveButtonTap(btnLeave) }
            setupPressEffect(btnLeave)

            levelTextView.text = String.format(getString(R.string.level_title), levelData.level)

            // Both pictures share one touch handler. Each tap is scaled by the size of the view
            // that was touched.
            attachTouchListener(imageView1)
            attachTouchListener(imageView2)

            hintButton = view.findViewById(R.id.hintButton)
            hintCountTextView = view.findViewById(R.id.hintCountTextView)

            hintButton.setOnClickListener { onHintButtonTap(hintButton) }

            // Runs on the main dispatcher so it can touch views. The job is kept so onDestroyView
            // can stop the loop.
            coroutineJob = CoroutineScope(Dispatchers.Main).launch {
                while (isActive) {
                    delay(3000) // Minimum time before next animation
                    animateHintViews()
                    delay(4000) // Wait a longer time before changing (rocking) again
                }
            }
        }
        // Back behaves like the leave button. It is registered even when no level data was found.
        addBackAction {
            playTapSound()
            openLeaveDialog()
        }
    }

    /**
     * Always hints the first remaining difference in list order, and does nothing when the list is
     * empty. Calling it again while a hint is shown adds another marker pair for the same
     * difference.
     */
    private fun revealFirstHint() {
        if (differences.isNotEmpty()) {
            hintActive = true
            val hint = differences.first()
            hintCoordinates = hint
            placeMarkers(hint.x, hint.y)
        }
    }


    /**
     * The timer and warning sound pause while the dialog is open, and every exit path restarts the
     * timer once both images are loaded.
     */
    private fun openHintDialog() {

        // A countdown is cancelled only while running, which keeps remainingMs for the restart.
        if (timerRunning) cancelCountdown()
        if (timerSoundPlaying) pauseTimerSound()

        val hintDialog = HintDialogFragment()
        hintDialog.setHintListener(object : HintDialogFragment.HintListener {
            override fun getHintCost(): Int {
                return hintPrice
            }

            override fun onHintConfirmed() {
                playTapSound()
                val coins = getPreferences().getInt("coinsCount", 1)
                // The balance is read fresh from preferences on confirm. On success, the stored
                // balance, the label and the price change together: 100 coins at price 30 leaves
                // 70, and the next hint costs 35.
                if (coins >= hintPrice) {
                    revealFirstHint()
                    val remainingCoins = coins - hintPrice
                    putIntPreference("coinsCount", remainingCoins)
                    coinTextView.text = remainingCoins.toString()
                    increaseHintPrice()
                } else {
                    val notEnoughCoins = getString(R.string.not_enough_coins)
                    showToast(String.format(notEnoughCoins, hintPrice))
                }
                if (!timerRunning && image1Loaded && image2Loaded) {
                    startCountdown()
                }
            }

            override fun onHintCancelled() {
                playTapSound()
                if (!timerRunning && image1Loaded && image2Loaded) {
                    startCountdown()
                }
            }


            // Checked with isAdded because getString needs an attached fragment. The toast shows
            // the current price.
            override fun onInsufficientCoins() {
                if (isAdded) {
                    val notEnoughCoins = getString(R.string.not_enough_coins)
                    showToast(String.format(notEnoughCoins, hintPrice))
                }
            }

            // The rewarded-ad callback reveals a hint without charging coins and restarts the
            // countdown. Only this callback restarts it on this path.
            override fun onSkipLevel() {
                playTapSound()
                val activity = context as Activity
                BannerAdLoader.showRewardedAd(activity) {
                    revealFirstHint()
                    if (!timerRunning && image1Loaded && image2Loaded) {
                        startCountdown()
                    }
                }
            }
        })
        hintDialog.show(parentFragmentManager, "HintDialogFragment")
    }

    /**
     * First removes any leftover dialog found by tag. dismissAllowingStateLoss does not throw once
     * state has been saved. The cached instance is then dismissed and shown again.
     */
    private fun openLeaveDialog() {
        if (timerRunning) cancelCountdown()
        if (timerSoundPlaying) pauseTimerSound()

        parentFragmentManager.findFragmentByTag(LeaveGameDialogFragment::class.java.simpleName)?.let {
            (it as LeaveGameDialogFragment).dismissAllowingStateLoss()
        }

        leaveDialog?.dismiss()

        if (leaveDialog == null) {
            leaveDialog = LeaveGameDialogFragment()
            leaveDialog!!.setListener(object : LeaveGameDialogFragment.LeaveGameListener {
                // In this listener onConfirm resumes the level, restarting the countdown when both
                // images are ready.
                override fun onConfirm() {
                    playTapSound()
                    if (!timerRunning && image1Loaded && image2Loaded) {
                        startCountdown()
                    }
                }

                // onCancel clears the warning sound state and leaves for the main menu without
                // restarting the countdown.
                override fun onCancel() {
                    playTapSound()
                    resetTimerSound()
                    showFragment(MainMenuFragment())
                }
            })
        }
        leaveDialog?.show(parentFragmentManager, LeaveGameDialogFragment::class.java.simpleName)
    }

    /**
     * Reached only when lives drop to 0 outside time mode. It plays the failure sound and vibrates
     * for 200 ms before showing the dialog.
     */
    private fun openLivesDialog() {
        playFailureSound()
        vibrate(200)

        parentFragmentManager.findFragmentByTag(NoMoreHeartsDialogFragment::class.java.simpleName)?.let {
            (it as NoMoreHeartsDialogFragment).dismissAllowingStateLoss()
        }

        livesDialog?.dismiss()

        if (livesDialog == null) {
            livesDialog = NoMoreHeartsDialogFragment()
            livesDialog!!.setListener(object : NoMoreHeartsDialogFragment.NoMoreHeartsListener {
                override fun getHeartCost(): Int {
                    return lifePrice
                }

                override fun onOutOfHearts() {
                    if (isAdded) {
                        val notEnoughCoins = getString(R.string.not_enough_coins)
                        showToast(String.format(notEnoughCoins, lifePrice))
                    }
                }

                override fun onWatchAd() {
                    playTapSound()
                    val activity = context as Activity
                    BannerAdLoader.showRewardedAd(activity) {
                        // Lives go from 0 to 1 and heart1 is shown full again. The next miss sets
                        // lives to 0 and greys heart1 once more.
                        lives += 1
                        restoreFirstHeart()
                    }
                }

                override fun onBuy() {
                    playTapSound()
                    val coins = getPreferences().getInt("coinsCount", 1)
                    // Same balance rule as hints, using the life price. With 50 coins at price 30,
                    // 20 remain and the next life costs 35.
                    if (coins >= lifePrice) {
                        val remainingCoins = coins - lifePrice
                        putIntPreference("coinsCount", remainingCoins)
                        coinTextView.text = remainingCoins.toString()
                        increaseLifePrice()
                        lives += 1
                        restoreFirstHeart()
                    } else {
                        val notEnoughCoins = getString(R.string.not_enough_coins)
                        showToast(String.format(notEnoughCoins, lifePrice))
                    }
                }

                // Rebuilds the level through restartLevel.
                override fun onDismiss() {
                    restartLevel()
                }
            })
        }
        livesDialog?.show(parentFragmentManager, NoMoreHeartsDialogFragment::class.java.simpleName)
    }

    /**
     * A fresh fragment reads the cached level again and starts over with 3 lives, prices of 30,
     * the full timer and the full difference list.
     */
    private fun restartLevel() {
        timeDialog?.dismiss()
        timeDialog = null

        showFragment(LevelFragment())
    }

    /**
     * Stats are saved before the dialog opens, using lives, hint use and remaining time as of the
     * final find.
     */
    private fun showWinDialog() {
        saveLevelStats()
        val dlg = YouWinDialogFragment()
        dlg.show(parentFragmentManager, "YouWinDialogFragment")
    }

    private fun showAndFadeTextView() {
        val fadeIn = AnimationUtils.loadAnimation(context, R.anim.timer_warning)
        timerTextView.startAnimation(fadeIn)
    }

    /**
     * A stopped MediaPlayer cannot start again until it is prepared, so prepare follows stop.
     * Clearing the flag keeps onResume from restarting the sound.
     */
    private fun resetTimerSound() {
        timer30secPlayer?.let { player ->
            if (player.isPlaying) {
                player.stop()
                player.prepare() // prepare again for next play
            }
        }
        timerSoundPlaying = false
    }

    /**
     * Pauses the level like the other dialogs. Closing restarts the countdown once both images are
     * ready.
     */
    override fun showSettingsDialog() {
        if (timerRunning) cancelCountdown()
        if (timerSoundPlaying) pauseTimerSound()

        val settingsDialog = SettingsDialogFragment()
        settingsDialog.setSettingsListener(object : SettingsDialogFragment.SettingsListener {
            override fun onClosed() {
                playTapSound()
                if (!timerRunning && image1Loaded && image2Loaded) {
                    startCountdown()
                }
            }

            override fun onSoundChanged(isSoundOn: Boolean) {
                // Switching sound off pauses the warning but keeps its flag set, so the next
                // onResume can restart it if sound is on again.
                if (!isSoundOn && timerSoundPlaying) {
                    pauseTimerSound()
                }
            }
        })
        settingsDialog.show(parentFragmentManager, "SettingsDialogFragment")
    }


    override fun onResume() {
        // A paused countdown resumes from remainingMs. In normal mode startCountdown does nothing.
        if (image1Loaded && image2Loaded && !timerRunning) {
            startCountdown()
        }

        // The timerSoundPlaying flag survives pauseTimerSound, so a warning sound paused in
        // onPause picks up again here, unless sound is now off.
        timer30secPlayer?.let { player ->
            if (!player.isPlaying && timerSoundPlaying && getPreferences().getBoolean("sound", true)) {
                player.start()
            }
        }

        super.onResume()
    }

    /**
     * Cancels the countdown and pauses the warning but keeps the flag, so onResume can continue
     * both.
     */
    override fun onPause() {
        if (timerRunning) cancelCountdown()
        pauseTimerSound()
        super.onPause()
    }

    /**
     * Same pause steps as onPause. Both calls leave remainingMs and timerSoundPlaying unchanged.
     */
    override fun onStop() {
        if (timerRunning) cancelCountdown()
        pauseTimerSound()
        super.onStop()
    }

    /**
     * Dismisses the time-up dialog and releases the warning player along with the fragment.
     */
    override fun onDestroy() {
        if (timerRunning) cancelCountdown()

        timeDialog?.dismiss()
        timeDialog = null

        timer30secPlayer?.release()

        super.onDestroy()
    }

    /**
     * Each dialog is dismissed only while still added. The fields are nulled, so a new view builds
     * new dialogs whose listeners use the new views.
     */
    override fun onDestroyView() {
        if (timerRunning) cancelCountdown()

        timeDialog?.takeIf { it.isAdded }?.dismiss()
        timeDialog = null

        leaveDialog?.takeIf { it.isAdded }?.dismiss()
        leaveDialog = null

        // Stops the hint attention animation and the loop that restarts it.
        hintAnimation?.cancel()
        hintAnimation = null
        coroutineJob?.cancel()
        timer30secPlayer?.release()

        super.onDestroyView()
    }

    private fun releaseSoundPlayer(player: MediaPlayer) {
        player.release()
    }

    /**
     * Unlike pauseTimerSound it also clears the flag, so onResume will not restart the sound.
     */
    private fun stopTimerSound() {
        pauseTimerSound()
        timerSoundPlaying = false
    }

    /**
     * updateTimerText calls this on every tick under 30 seconds, so start is called about once a
     * second while the warning plays. The flag is set even when sound is off.
     */
    private fun startTimerSound() {
        timer30secPlayer?.let { player ->
            val isSoundOn = getPreferences().getBoolean("sound", true)
            player.setOnCompletionListener {
                releaseSoundPlayer(it)
            }
            if (isSoundOn) {
                player.start()
            }
        }
        timerSoundPlaying = true
    }

    /**
     * Pauses only when the player is actually playing and flagged. The flag stays set for a later
     * resume.
     */
    private fun pauseTimerSound() {
        timer30secPlayer?.let { player ->
            if (player.isPlaying && timerSoundPlaying) {
                player.pause()
            }
        }
    }

    /**
     * Outside time mode this does nothing. Otherwise it starts a new one-second CountDownTimer
     * from remainingMs. Callers cancel any running timer first, guarded by timerRunning. Example:
     * 95,000 ms left shows 01:35 on the first tick.
     */
    private fun startCountdown() {
        if (isTimeMode) {
            countDownTimer =
                object : CountDownTimer(remainingMs, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        if (!levelFinished) {
                            remainingMs = millisUntilFinished
                            // executeWhenAttached keeps view updates from running while the
                            // fragment is detached.
                            executeWhenAttached(this@LevelFragment) { updateTimerText() }
                        } else {
                            cancelCountdown()
                        }
                    }

                    override fun onFinish() {
                        executeWhenAttached(this@LevelFragment) { showTimeUpDialog() }
                    }
                }
            countDownTimer?.start()
            timerRunning = true
        }
    }

    /**
     * Does nothing when no countdown is running. remainingMs is kept, so the next startCountdown
     * resumes from there.
     */
    private fun cancelCountdown() {
        if (timerRunning) {
            countDownTimer?.cancel()
            timerRunning = false
        }
    }

    private fun onLeaveButtonTap(button: View) {
        playTapSound()
        openLeaveDialog()
    }

    private fun onSettingsButtonTap(button: View) {
        playTapSound()
        showSettingsDialog()
    }

    private fun onHintButtonTap(button: View) {
        playTapSound()
        openHintDialog()
    }

    /**
     * Called from onFinish. remainingMs is set to zero, so stars would be 1. The warning stops for
     * good, and the display is forced to 00:00 because the final tick may show 00:01.
     */
    private fun showTimeUpDialog() {
        remainingMs = 0L
        stopTimerSound()

        playFailureSound()
        vibrate(200)

        timerTextView.text = String.format("%02d:%02d", 0, 0)

        parentFragmentManager.findFragmentByTag(TimerExpiredDialogFragment::class.java.simpleName)?.let {
            (it as TimerExpiredDialogFragment).dismissAllowingStateLoss()
        }

        timeDialog?.dismiss()

        if (timeDialog == null) {
            timeDialog = TimerExpiredDialogFragment().also {
                it.setListener(object : TimerExpiredDialogFragment.TimerExpiredListener {
                    override fun getCoinCost(): Int {
                        return lifePrice
                    }

                    override fun onCancelled() {
                        // The finished countdown still counts as running; cancel it, as onCoinsSpent
                        // does, so the restart below runs.
                        if (timerRunning) cancelCountdown()
                        playTapSound()
                        val activity = context as Activity
                        BannerAdLoader.showRewardedAd(activity) {
                            // Adds one minute from zero, so the restarted countdown shows 01:00.
                            // At that point remainingMs / totalTimeMs is 0.5.
                            remainingMs += 60_000
                            if (!timerRunning) {
                                startCountdown()
                            }
                        }
                    }

                    override fun onCoinsInsufficient() {
                        if (isAdded) {
                            val notEnoughCoins = getString(R.string.not_enough_coins)
                            showToast(String.format(notEnoughCoins, lifePrice))
                        }
                    }

                    // Uses the same price as a life and raises it by 5. With 40 coins at price 30,
                    // 10 remain and one minute is added.
                    override fun onCoinsSpent() {
                        if (timerRunning) cancelCountdown()
                        playTapSound()
                        if (isAdded) {
                            val coins = getPreferences().getInt("coinsCount", 1)
                            if (coins >= lifePrice) {
                                val remainingCoins = coins - lifePrice
                                putIntPreference("coinsCount", remainingCoins)
                                coinTextView.text = remainingCoins.toString()
                                increaseLifePrice()
                                remainingMs += 60_000
                                if (!timerRunning) {
                                    startCountdown()
                                }
                            } else {
                                val notEnoughCoins = getString(R.string.not_enough_coins)
                                showToast(String.format(notEnoughCoins, lifePrice))
                            }
                        }
                    }

                    // Retry rebuilds the level from the start.
                    override fun onRetryRequested() {
                        restartLevel()
                    }
                })
            }
        }
        timeDialog?.show(parentFragmentManager, TimerExpiredDialogFragment::class.java.simpleName)
    }

    /**
     * Only heart1 is restored, because the two paths that call this raise lives from 0 to 1.
     */
    private fun restoreFirstHeart() {
        setStarIcon(R.id.heart1, R.drawable.heart_full)
    }

    /**
     * Lights one star view per find, from 1 to 5. On the fifth find all five spin, 100 ms apart.
     * Counts above 5 change nothing.
     */
    private fun updateStarsForFound() {
        when (foundCount) {
            1 -> {
                setStarIcon(R.id.star1, R.drawable.star_found)
                spinStar(R.id.star1)
            }
            2 -> {
                setStarIcon(R.id.star2, R.drawable.star_found)
                spinStar(R.id.star2)
            }
            3 -> {
                setStarIcon(R.id.star3, R.drawable.star_found)
                spinStar(R.id.star3)
            }
            4 -> {
                setStarIcon(R.id.star4, R.drawable.star_found)
                spinStar(R.id.star4)
            }
            5 -> {
                setStarIcon(R.id.star5, R.drawable.star_found)
                spinStarDelayed(R.id.star1, 0)
                spinStarDelayed(R.id.star2, 100)
                spinStarDelayed(R.id.star3, 200)
                spinStarDelayed(R.id.star4, 300)
                spinStarDelayed(R.id.star5, 400)
            }
        }
    }

    /**
     * Also used for the heart views. It does nothing when the fragment has no view.
     */
    private fun setStarIcon(starId: Int, checkmarkIcon: Int) {
        val star = view?.findViewById<ImageView>(starId)
        star?.setImageResource(checkmarkIcon)
    }

    /**
     * One full turn clockwise in one second.
     */
    private fun spinStar(imageId: Int) {
        val star = view?.findViewById<ImageView>(imageId)
        val animator = ObjectAnimator.ofFloat(star, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.start()
    }

    private fun spinStarDelayed(imageId: Int, delay: Long) {
        val star = view?.findViewById<ImageView>(imageId)
        val animator = ObjectAnimator.ofFloat(star, "rotation", 0f, 360f)
        animator.duration = 1000
        animator.startDelay = delay
        animator.start()
    }

    /**
     * Hearts are lost from right to left: 2 lives greys heart3, 1 greys heart2, and 0 greys heart1
     * and spins all three, 100 ms apart.
     */
    private fun updateHeartsForLives() {
        when (lives) {
            2 -> {
                setStarIcon(R.id.heart3, R.drawable.heart_lost)
                spinStar(R.id.heart3)
            }
            1 -> {
                setStarIcon(R.id.heart2, R.drawable.heart_lost)
                spinStar(R.id.heart2)
            }
            0 -> {
                setStarIcon(R.id.heart1, R.drawable.heart_lost)
                spinStarDelayed(R.id.heart1, 0)
                spinStarDelayed(R.id.heart2, 100)
                spinStarDelayed(R.id.heart3, 200)
            }
        }
    }

    /**
     * With 120,000 ms total: 70,000 left gives 0.58, so 3 stars with no hint and 3 lives,
     * otherwise 2. 30,000 left gives 0.25, so 1 star. Outside time mode remainingMs stays at the
     * total, so stars depend only on hints and lives.
     */
    private fun computeStarCount(): Int {
        val percentLeft = remainingMs.toDouble() / totalTimeMs
        return when {
            lives == 0 || percentLeft <= 0.25 -> 1
            percentLeft > 0.5 && !hintActive && lives == 3 -> 3
            else -> 2
        }
    }

    /**
     * Keys combine difficulty mode, current level and category. Stars are 1 to 3, so a stored 0
     * means never saved. The first save writes the saved-previously value, the temporary value and
     * a passed-first-time flag of true. Later saves overwrite only the temporary value and set the
     * flag to false.
     */
    private fun saveLevelStats() {
        val numberOfStars = computeStarCount()
        val currentLvl = getPreferences().getInt("currentLevel", 0)
        val mode = getSelectedDifficulty()
        val category = getSelectedCategory()

        getPreferences().getInt(String.format("lvl_%s_stars_saved_previously", currentLvl), 0)
        val hasFirstTimeSave = getPreferences().getInt(String.format("%s_mode_lvl_%s_stars_saved_previously_%s_category", mode, currentLvl, category), 0) == 0

        if (hasFirstTimeSave) {
            putIntPreference(String.format("%s_mode_lvl_%s_stars_saved_previously_%s_category", mode, currentLvl, category), numberOfStars)
            putIntPreference(String.format("%s_mode_lvl_%s_stars_temp_%s_category", mode, currentLvl, category), numberOfStars)
            putBooleanPreference(String.format("%s_mode_is_lvl_%s_passed_first_time_%s_category", mode, currentLvl, category), true)
        } else {
            putIntPreference(String.format("%s_mode_lvl_%s_stars_temp_%s_category", mode, currentLvl, category), numberOfStars)
            putBooleanPreference(String.format("%s_mode_is_lvl_%s_passed_first_time_%s_category", mode, currentLvl, category), false)
        }
    }

    /**
     * Integer division truncates: 95,000 ms gives 95 s, shown as 01:35. Below 30 seconds, for
     * example 29,400 ms shown as 00:29, each tick sets the warning colour, replays the fade and
     * calls startTimerSound.
     */
    private fun updateTimerText() {
        val totalSeconds = remainingMs / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        val timeFormatted = String.format("%02d:%02d", minutes, seconds)

        if (minutes == 0L && seconds < 30) {
            timerTextView.setTextColor(resources.getColor(R.color.timer_warning))
            showAndFadeTextView()
            startTimerSound()
        } else {
            timerTextView.setTextColor(resources.getColor(R.color.timer_normal))
            timerTextView.clearAnimation()
        }
        timerTextView.text = timeFormatted
    }

    /**
     * Matches coordinates exactly, so callers must pass values taken from the list itself. It
     * returns null once that difference has been removed.
     */
    private fun findDifference(x: Int, y: Int): DifferenceCoordinates? {
        return differences.firstOrNull { it.x == x && it.y == y }
    }

    private fun increaseHintPrice() {
        hintPrice += 5
    }

    private fun increaseLifePrice() {
        lifePrice += 5
    }

    /**
     * The bounds are inclusive and checked per axis, so the hit area is a square, not a circle.
     */
    private fun isWithinTolerance(x: Int, y: Int, differenceX: Int, differenceY: Int): Boolean {
        return kotlin.math.abs(x - differenceX) <= tolerance && kotlin.math.abs(y - differenceY) <= tolerance
    }

    /**
     * Draws a found marker on each picture, 15% of the screen width wide, centred on the
     * difference. Each design coordinate is divided by designSize / viewSize. A 675 px-wide view
     * gives a factor of 2, so x 500 maps to 250, minus half the marker size. The difference is
     * then removed and the win check runs.
     */
    private fun markDifferenceFound(differenceX: Int, differenceY: Int) {

        playSound(R.raw.difference_found)

        // Finding the hinted difference by tapping the picture also stops the pulse and removes
        // its markers.
        if (hintCoordinates != null && hintCoordinates!!.x == differenceX && hintCoordinates!!.y == differenceY) {
            pulseAnimation.cancel()
            hintCoordinates = null
            removeHintMarkers()
        }

        val markerSize = (resources.displayMetrics.widthPixels * 15) / 100

        val width1Factor = designWidth.toFloat() / image1Width
        val height1Factor = designHeight.toFloat() / image1Height

        val width2Factor = designWidth.toFloat() / imageView2.width
        val height2Factor = designHeight.toFloat() / imageView2.height

        val originalX = differenceX.toFloat()
        val originalY = differenceY.toFloat()

        val transparentMarker1 = View(requireContext())
        val params1 = FrameLayout.LayoutParams(markerSize, markerSize)
        params1.leftMargin = (originalX / width1Factor).toInt() - markerSize / 2
        params1.topMargin = (originalY / height1Factor).toInt() - markerSize / 2
        transparentMarker1.layoutParams = params1
        image1Parent.addView(transparentMarker1)
        transparentMarker1.setBackgroundResource(R.drawable.found_marker)

        val transparentMarker2 = View(requireContext())
        val params2 = FrameLayout.LayoutParams(markerSize, markerSize)
        params2.leftMargin = (originalX / width2Factor).toInt() - markerSize / 2
        params2.topMargin = (originalY / height2Factor).toInt() - markerSize / 2
        transparentMarker2.layoutParams = params2
        image2Parent.addView(transparentMarker2)
        transparentMarker2.setBackgroundResource(R.drawable.found_marker)

        // If no exact match exists, the markers are still drawn but nothing is counted, and
        // onAllFound still checks the list.
        val foundDifference = findDifference(differenceX, differenceY)
        if (foundDifference != null) {
            differences.remove(foundDifference)
            foundCount++

            updateStarsForFound()
        }

        onAllFound()
    }


    /**
     * Places a pulsing hint marker on each picture with the same scaling as found markers. It
     * refreshes all four cached view sizes first. A click on either marker counts as finding that
     * difference.
     */
    private fun placeMarkers(originalX: Int, originalY: Int) {

        getPreferences().getBoolean("sound", true)
        playBonusSound()

        image1Width = imageView1.width.toFloat()
        image1Height = imageView1.height.toFloat()

        image2Width = imageView2.width.toFloat()
        image2Height = imageView2.height.toFloat()

        val markerSize = (resources.displayMetrics.widthPixels * 15) / 100

        val width1Factor = designWidth.toFloat() / image1Width
        val height1Factor = designHeight.toFloat() / image1Height

        val width2Factor = designWidth.toFloat() / image2Width
        val height2Factor = designHeight.toFloat() / image2Height

        val x2 = (originalX.toFloat() / width2Factor).toInt()
        val y2 = (originalY.toFloat() / height2Factor).toInt()

        val marker1 = View(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(markerSize, markerSize).apply {
                leftMargin = ((originalX.toFloat() / width1Factor).toInt() - markerSize / 2)
                topMargin = ((originalY.toFloat() / height1Factor).toInt() - markerSize / 2)
            }
        }
        image1Parent.addView(marker1)

        val marker2 = View(requireContext()).apply {
            layoutParams = FrameLayout.LayoutParams(markerSize, markerSize).apply {
                leftMargin = x2 - markerSize / 2
                topMargin = y2 - markerSize / 2
            }
        }
        image2Parent.addView(marker2)
        // Both markers are kept so removeHintMarkers can clear the pair whichever one is tapped.
        hintMarkers += listOf(marker1, marker2)

        marker1.setBackgroundResource(R.drawable.hint_marker)
        marker2.setBackgroundResource(R.drawable.hint_marker)
        marker1.startAnimation(pulseAnimation)
        marker2.startAnimation(pulseAnimation)

        marker1.setOnClickListener {
            handleTapImage1(marker1, originalX, originalY)
        }
        marker2.setOnClickListener {
            handleTapImage2(marker2, originalX, originalY)
        }
    }

    /**
     * Clears hint state before markDifferenceFound, so that method's hint check finds nothing to
     * do. This path skips the inputEnabled gate and the miss logic.
     */
    private fun handleTapImage1(marker: View, originalX: Int, originalY: Int) {
        hintCoordinates = null
        pulseAnimation.cancel()
        image1Parent.removeView(marker)
        removeHintMarkers()
        markDifferenceFound(originalX, originalY)
    }

    private fun handleTapImage2(marker: View, originalX: Int, originalY: Int) {
        hintCoordinates = null
        pulseAnimation.cancel()
        image2Parent.removeView(marker)
        removeHintMarkers()
        markDifferenceFound(originalX, originalY)
    }

    /**
     * Every marker is removed from both parents. removeView has no effect on a parent that does
     * not hold the view.
     */
    private fun removeHintMarkers() {
        hintMarkers.forEach { image1Parent.removeView(it); image2Parent.removeView(it) }
        hintMarkers.clear()
    }

    /**
     * Used by the delayed cleanup of wrong-tap markers in showWrongMarkers.
     */
    private fun removeImage1Marker(marker: View) {
        marker.visibility = View.GONE
        image1Parent.removeView(marker)
    }

    private fun removeImage2Marker(marker: View) {
        marker.visibility = View.GONE
        image2Parent.removeView(marker)
    }

    /**
     * Called after every find. It wins only when the list is empty, and setting levelFinished
     * makes the next tick cancel the countdown.
     */
    private fun onAllFound() {
        if (differences.isEmpty()) {
            levelFinished = true
            resetTimerSound()
            playLevelCompleteSound()
            showWinDialog()
        }
    }

    /**
     * Lives never go below 0. In time mode zero lives opens no dialog and only caps the result at
     * one star.
     */
    private fun onMistake() {
        if (lives > 0) {
            lives--
            updateHeartsForLives()
            if (lives == 0 && !isTimeMode) {
                openLivesDialog()
            }
        }
    }

    /**
     * The lambda passes its own view on, so each picture scales taps by its own size.
     */
    private fun attachTouchListener(imageView: ImageView) {
        imageView.setOnTouchListener { _, event -> handleBoardTouch(imageView, event) }
    }

    /**
     * Only ACTION_DOWN is handled. Every event returns true, so the picture consumes the whole
     * gesture. Example: in a 675×540 view, a tap at (250, 200) scales to (500, 400).
     */
    private fun handleBoardTouch(imageView: ImageView, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!inputEnabled) {
                return true
            }

            val x = event.x.toInt()
            val y = event.y.toInt()

            // Convert the touch point into the coordinate space of the difference list
            val scaledX = ((designWidth.toFloat() / imageView.width * x).toInt())
            val scaledY = ((designHeight.toFloat() / imageView.height * y).toInt())

            var foundMatch = false
            // The first difference within tolerance in list order wins, even when a later one lies
            // closer.
            for (difference in differences) {
                val diffX = difference.x
                val diffY = difference.y

                if (isWithinTolerance(scaledX, scaledY, diffX, diffY)) {
                    markDifferenceFound(diffX, diffY)
                    foundMatch = true
                    break
                }
            }

            if (!foundMatch) {
                vibrate(200)
                playSound(R.raw.wrong_tap)
                onMistake()
                showWrongMarkers(scaledX, scaledY)
                // The countdown is cancelled, 30 s is subtracted with a floor of zero, and the
                // countdown restarts. From 20,000 ms the result is 0, and a CountDownTimer started
                // with 0 ms finishes at once and opens the time-up dialog.
                if (isTimeMode) {
                    showPenaltyText()
                    if (timerRunning) cancelCountdown()
                    remainingMs = (remainingMs - 30000).coerceAtLeast(0)
                    if (!timerRunning) startCountdown()
                }
            }

            // The lockout follows hits and misses alike. enableInput runs touchDelayMs later.
            inputEnabled = false
            uiHandler.postDelayed({
                enableInput()
            }, touchDelayMs)
            return true
        }
        return true
    }

    private fun enableInput() {
        inputEnabled = true
    }

    /**
     * Returns quietly when there is no view. The text is hidden again when the hide animation
     * ends.
     */
    private fun showPenaltyText() {
        val penaltyText = view?.findViewById<TextView>(R.id.penaltyText) ?: return
        penaltyText.startAnimation(AnimationUtils.loadAnimation(context, R.anim.penalty_show))
        penaltyText.visibility = View.VISIBLE
        val hideAnimation = AnimationUtils.loadAnimation(context, R.anim.penalty_hide)
        hideAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                penaltyText.visibility = View.GONE
            }
        })
        penaltyText.startAnimation(hideAnimation)
    }

    /**
     * Shows a cross at the miss point on both pictures, using the design-to-view scaling from
     * markDifferenceFound, with a fixed size from resources.
     */
    private fun showWrongMarkers(originalX: Int, originalY: Int) {
        crossIcon.visibility = View.VISIBLE

        val width1Factor = designWidth.toFloat() / imageView1.width
        val height1Factor = designHeight.toFloat() / imageView1.height

        val width2Factor = designWidth.toFloat() / imageView2.width
        val height2Factor = designHeight.toFloat() / imageView2.height

        val marker1 = View(requireContext())
        val markerSize = resources.getDimensionPixelSize(R.dimen.wrong_marker_size)
        val layoutParams1 = FrameLayout.LayoutParams(markerSize, markerSize)
        layoutParams1.leftMargin = ((originalX.toFloat() / width1Factor).toInt() - markerSize / 2)
        layoutParams1.topMargin = ((originalY.toFloat() / height1Factor).toInt() - markerSize / 2)
        marker1.layoutParams = layoutParams1
        image1Parent.addView(marker1)

        val marker2 = View(requireContext())
        val layoutParams2 = FrameLayout.LayoutParams(markerSize, markerSize)
        val x2 = (originalX.toFloat() / width2Factor).toInt()
        val y2 = (originalY.toFloat() / height2Factor).toInt()
        layoutParams2.leftMargin = x2 - markerSize / 2
        layoutParams2.topMargin = y2 - markerSize / 2
        marker2.layoutParams = layoutParams2
        image2Parent.addView(marker2)

        marker1.setBackgroundResource(R.drawable.wrong_marker)
        marker2.setBackgroundResource(R.drawable.wrong_marker)

        val animation = AnimationUtils.loadAnimation(context, R.anim.wrong_tap)
        marker1.startAnimation(animation)
        marker2.startAnimation(animation)

        // Each marker removes itself after one second, through its own postDelayed.
        marker1.postDelayed({
            removeImage1Marker(marker1)
        }, 1000L)

        marker2.postDelayed({
            removeImage2Marker(marker2)
        }, 1000L)
    }

}
