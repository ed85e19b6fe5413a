/*
 * Plays level 1 of the casual easy content on LevelFragment under Robolectric, covering hits and
 * misses, hearts, stars, coins, hints, the win dialog, the countdown timer and the dialogs that
 * pause it. `openLevel` writes the preferences and puts LoadingFragment2 on the back stack, and
 * `waitLoaded` holds until a different LevelFragment shows both pictures. Taps are given in 1350
 * by 1080 design units and scaled to view pixels, and `markers` scales marker centres back the
 * same way. Time moves only through `idle`, which advances the main looper's clock, so every
 * timer, animation and button-delay check depends on the milliseconds passed before it.
 */
package app.level.fragments

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import app.dialogs.HintDialogFragment
import app.dialogs.LeaveGameDialogFragment
import app.dialogs.NoMoreHeartsDialogFragment
import app.dialogs.SettingsDialogFragment
import app.dialogs.TimerExpiredDialogFragment
import app.dialogs.YouWinDialogFragment
import cache.LevelDataCache
import com.bumptech.glide.Glide
import com.selvizo.the.difference.R
import com.selvizo.the.difference.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVibrator
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlin.math.abs

/** The level screen as LoadingFragment2 opens it with level 1 of casual/easy (differences 200,200 / 700,540 / 1150,900). */
@RunWith(RobolectricTestRunner::class)
class LevelTest {
    private lateinit var activity: AppCompatActivity
    private val prefs: SharedPreferences get() = activity.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
    /**
     * The cast throws if any other screen is current, so callers use it only while the level is
     * showing.
     */
    private val level get() = Screen.current(activity) as LevelFragment

    /**
     * Starts the app only on the first call in a test and reuses the activity afterwards. `edit`
     * runs after the defaults, so a test can override them or add keys such as `coinsCount` or
     * `timeMode`. With `loaded` false it returns right after the commit, for the test that holds
     * back the picture download.
     */
    private fun openLevel(loaded: Boolean = true, edit: SharedPreferences.Editor.() -> Unit = {}) {
        if (!::activity.isInitialized) activity = Screen.startApp().also { Screen.online(true) }
        prefs.edit().putInt("currentLevel", 1).putString("selected_category", "casual")
            .putString("selected_difficulty_mode", "easy").apply(edit).commit()
        // Without this the loader could reuse level data cached by an earlier open.
        LevelDataCache.setLevel(null)
        // Kept so `waitLoaded` ignores the level screen that is still current when a test reopens
        // the level.
        val old = Screen.current(activity)
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, LoadingFragment2()).addToBackStack(null).commit()
        if (loaded) waitLoaded(old)
    }

    /**
     * True only for a LevelFragment other than `old` whose two pictures both have drawables wider
     * than 100 px; a missing drawable counts as width 0, so a screen still waiting for its
     * pictures does not pass.
     */
    private fun waitLoaded(old: Fragment?) = Screen.waitFor {
        val view = (Screen.current(activity)?.takeIf { it !== old } as? LevelFragment)?.view
        view != null && listOf(R.id.imageView1, R.id.imageView2).all { (view.findViewById<ImageView>(it).drawable?.intrinsicWidth ?: 0) > 100 }
    }

    /**
     * Runs every main-looper task that falls due within `ms`, advancing the clock by that amount.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    private fun <T : View> find(id: Int): T = level.requireView().findViewById(id)
    private fun text(id: Int) = find<TextView>(id).text.toString()
    /**
     * Drawables inflated from the same resource share a ConstantState, so equal states tie a
     * view's drawable back to a resource id.
     */
    private fun android.graphics.drawable.Drawable?.isFrom(id: Int) = this?.constantState == activity.getDrawable(id)!!.constantState
    private fun shows(id: Int, drawable: Int) = find<ImageView>(id).drawable.isFrom(drawable)

    /** Taps the picture at a point given in design units, then waits out the 400 ms input pause. */
    private fun tap(x: Int, y: Int, id: Int = R.id.imageView1, wait: Long = 500) {
        val image = find<ImageView>(id)
        // Only ACTION_DOWN is sent, scaled from design units; for example (200, 200) on a 675 by
        // 540 view lands at (100, 100).
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * image.width / 1350f, y * image.height / 1080f, 0))
        // A wait of 0 leaves the looper untouched, for checks that must see the state right after
        // the tap.
        if (wait > 0) idle(wait)
    }

    /** Centres, in design units, of the markers with [drawable] on the picture in [parent]. */
    private fun markers(parent: Int, drawable: Int): List<Pair<Int, Int>> {
        val frame = find<FrameLayout>(parent)
        // Markers are the frame's children whose background comes from `drawable`; centres are
        // scaled back with integer division, e.g. leftMargin 90 and width 20 on a 675 px frame
        // give (90 + 10) * 1350 / 675 = 200.
        return (0 until frame.childCount).map { frame.getChildAt(it) }.filter { it.background.isFrom(drawable) }.map {
            val lp = it.layoutParams as FrameLayout.LayoutParams
            (lp.leftMargin + lp.width / 2) * 1350 / frame.width to (lp.topMargin + lp.height / 2) * 1080 / frame.height
        }
    }

    /**
     * Both pictures must carry a matching marker within 20 design units on each axis; the failure
     * message lists the centres found.
     */
    private fun assertMarkedAt(drawable: Int, x: Int, y: Int) = listOf(R.id.image1Parent, R.id.image2Parent).forEach { parent ->
        assertTrue(markers(parent, drawable).toString(), markers(parent, drawable).any { abs(it.first - x) < 20 && abs(it.second - y) < 20 })
    }

    private inline fun <reified T : DialogFragment> dialog(): T {
        // Waits until an added fragment of type T exists; `single` then fails if two of that type
        // are added at the same time.
        Screen.waitFor { activity.supportFragmentManager.fragments.any { it is T && it.isAdded } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single { it.isAdded }
    }

    private fun DialogFragment.button(id: Int): Button = requireView().findViewById(id)
    /**
     * The 100 ms idle lets work the click posted to the looper run before the next check.
     */
    private fun DialogFragment.click(id: Int) { button(id).performClick(); idle(100) }
    /**
     * Reads the timer as minutes and seconds, e.g. "1:58" gives 118.
     */
    private fun seconds() = text(R.id.timerTextView).split(":").let { it[0].toInt() * 60 + it[1].toInt() }

    @Test
    fun tapOnADifferenceMarksItAndATapElsewhereCostsAHeart() {
        openLevel()
        tap(200, 200)
        // A hit marks the same point on both pictures, fills the first star and costs no heart.
        assertMarkedAt(R.drawable.found_marker, 200, 200)
        assertTrue(shows(R.id.star1, R.drawable.star_found))
        assertTrue(shows(R.id.heart3, R.drawable.heart_full))

        // A miss on the second picture, checked with no idle so the cross icon and 200 ms
        // vibration are seen as they start.
        tap(675, 100, R.id.imageView2, 0)
        assertEquals(View.VISIBLE, find<View>(R.id.crossIcon).visibility)
        assertTrue(shows(R.id.heart3, R.drawable.heart_lost))
        assertEquals(200, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
        assertMarkedAt(R.drawable.wrong_marker, 675, 100)
        // After 1.5 s the wrong marker has been removed from the picture again.
        idle(1500)
        assertEquals(0, markers(R.id.image2Parent, R.drawable.wrong_marker).size)

        // With vibration off in the settings, the next miss costs a heart without vibrating.
        prefs.edit().putBoolean("vibration", false).commit()
        ShadowVibrator.reset()
        tap(675, 100)
        assertEquals(0, shadowOf(activity.getSystemService(Vibrator::class.java)).milliseconds)
        assertTrue(shows(R.id.heart2, R.drawable.heart_lost))
        // Only one difference is found, so the second star stays empty.
        assertTrue(shows(R.id.star2, R.drawable.star_empty))
    }

    @Test
    fun allFoundSavesTheStarsAndTheWinDialogPaysSpinsAndContinues() {
        openLevel { putInt("coinsCount", 50) }
        tap(200, 200)
        tap(700, 540, R.id.imageView2)
        // The last hit skips the idle because `dialog` below does its own waiting for the win
        // dialog.
        tap(1150, 900, wait = 0)
        val win = dialog<YouWinDialogFragment>()
        // A first clear saves 3 stars and the first-pass flag, raises coins from 50 to 65 and the
        // category's star total to 3, and the dialog shows "+15".
        assertEquals(3, prefs.getInt("easy_mode_lvl_1_stars_saved_previously_casual_category", 0))
        assertTrue(prefs.getBoolean("easy_mode_is_lvl_1_passed_first_time_casual_category", false))
        assertEquals(65, prefs.getInt("coinsCount", 0))
        assertEquals(3, prefs.getInt("cat_casual_stars", 0))
        assertEquals("+15", win.requireView().findViewById<TextView>(R.id.youWinCoinsValue).text)

        // After 2 s the star animation has finished (third star filled, turned 360 degrees) and
        // continue is enabled.
        idle(2000)
        val star3 = win.requireView().findViewById<ImageView>(R.id.youWinStar3)
        assertTrue(star3.drawable.isFrom(R.drawable.star_filled))
        assertEquals(360f, star3.rotation)
        assertTrue(win.button(R.id.youWinContinueButton).isEnabled)
        win.click(R.id.youWinContinueButton)
        Screen.waitFor { Screen.current(activity) is LevelCompleteFragment }
    }

    @Test
    fun replaysPayOnlyForMoreStarsThanBefore() {
        // Level 1 was already cleared with 1 star, so this run goes up from 1 star to 3.
        openLevel {
            putInt("coinsCount", 50).putInt("cat_casual_stars", 1)
            putInt("easy_mode_lvl_1_stars_saved_previously_casual_category", 1)
            putBoolean("easy_mode_is_lvl_1_passed_first_time_casual_category", false)
        }
        listOf(200 to 200, 700 to 540, 1150 to 900).forEach { tap(it.first, it.second) }
        var win = dialog<YouWinDialogFragment>()
        // This replay pays 10, from 50 to 60, and both saved star counts rise to 3.
        assertEquals(60, prefs.getInt("coinsCount", 0))
        assertEquals(3, prefs.getInt("easy_mode_lvl_1_stars_saved_previously_casual_category", 0))
        assertEquals(3, prefs.getInt("cat_casual_stars", 0))
        idle(1400)
        win.click(R.id.youWinContinueButton)

        // A second replay with 3 stars already saved pays nothing: the coins stay at 60 and the
        // coin line is hidden, while the title is still shown.
        openLevel()
        listOf(200 to 200, 700 to 540, 1150 to 900).forEach { tap(it.first, it.second) }
        win = dialog()
        assertEquals(60, prefs.getInt("coinsCount", 0))
        assertEquals(View.INVISIBLE, win.requireView().findViewById<View>(R.id.youWinCoinsValue).visibility)
        assertTrue(win.requireView().findViewById<TextView>(R.id.youWinTitle).text.isNotEmpty())
    }

    @Test
    fun noHeartsLeftSellsAHeartForAnAdOrCoinsOrRestarts() {
        openLevel { putInt("coinsCount", 50) }
        // Three misses use up all three hearts and open the no-hearts dialog.
        repeat(3) { tap(675, 100) }
        var hearts = dialog<NoMoreHeartsDialogFragment>()
        assertTrue(hearts.button(R.id.watchAdButton).text.contains("30"))
        // The ad button restores a heart and leaves the coins at 50.
        hearts.click(R.id.watchAdButton)
        assertTrue(shows(R.id.heart1, R.drawable.heart_full))
        assertEquals("50", text(R.id.coinTextView))

        tap(675, 100)
        hearts = dialog()
        // The buy button is checked only after 2 s have passed; buying a heart then takes 30
        // coins, from 50 to 20.
        idle(2000)
        assertEquals(View.VISIBLE, hearts.button(R.id.buyButton).visibility)
        hearts.click(R.id.buyButton)
        assertTrue(shows(R.id.heart1, R.drawable.heart_full))
        assertEquals("20", text(R.id.coinTextView))
        assertEquals(20, prefs.getInt("coinsCount", 0))

        // With 20 coins the dialog disables the ad button and shows the not-enough-coins toast.
        tap(675, 100)
        hearts = dialog()
        assertFalse(hearts.button(R.id.watchAdButton).isEnabled)
        assertEquals("Not enough coins: you need 35", ShadowToast.getTextOfLatestToast())
        val old = level
        // Dismiss restarts the level, so the wait is for a new LevelFragment with every heart
        // full.
        hearts.click(R.id.dismissButton)
        waitLoaded(old)
        assertTrue(shows(R.id.heart1, R.drawable.heart_full))
    }

    @Test
    fun hintSpendsCoinsAndPulsesAMarkerOnADifferenceNotFoundYet() {
        openLevel { putInt("coinsCount", 50) }
        // The difference at (200, 200) is found first, so the hint must choose one of the others.
        tap(200, 200)
        find<View>(R.id.hintButton).performClick()
        var hint = dialog<HintDialogFragment>()
        assertEquals("Get a hint (30 coins)", hint.button(R.id.hintGetButton).text)
        // A hint costs 30, from 50 to 20, and pulses a marker on the first difference not found,
        // (700, 540).
        hint.click(R.id.hintGetButton)
        assertEquals(20, prefs.getInt("coinsCount", 0))
        assertEquals("20", text(R.id.coinTextView))
        assertMarkedAt(R.drawable.hint_marker, 700, 540)
        // The marker added last to the first picture's frame is the hint marker; it carries a
        // running animation.
        val marker = find<FrameLayout>(R.id.image1Parent).let { f -> (0 until f.childCount).map { f.getChildAt(it) }.last() }
        assertTrue(marker.animation != null)
        // Tapping the hint marker counts as finding that difference and fills the second star.
        marker.performClick()
        assertTrue(shows(R.id.star2, R.drawable.star_found))

        find<View>(R.id.hintButton).performClick()
        hint = dialog()
        // With 20 coins the get button is disabled and the toast shows; not-now closes the dialog,
        // and the hint marker is gone because its difference was found.
        assertFalse(hint.button(R.id.hintGetButton).isEnabled)
        assertEquals("Not enough coins: you need 35", ShadowToast.getTextOfLatestToast())
        hint.click(R.id.hintNotNowButton)
        assertFalse(hint.isAdded)
        assertTrue(markers(R.id.image1Parent, R.drawable.hint_marker).isEmpty())

        find<View>(R.id.hintButton).performClick()
        // Skip still marks the next difference not found, (1150, 900), and takes no coins.
        dialog<HintDialogFragment>().click(R.id.hintSkipButton)
        assertMarkedAt(R.drawable.hint_marker, 1150, 900)
        assertEquals(20, prefs.getInt("coinsCount", 0))
    }

    @Test
    fun timerModeCountsDownWarnsCostsTimeAndOffersMoreTimeOrARestart() {
        openLevel { putBoolean("timeMode", true).putInt("coinsCount", 50) }
        assertEquals(View.VISIBLE, find<View>(R.id.timerTextView).visibility)
        idle(1500)
        // The level starts near 2:00, so 1.5 s later the timer reads between 117 and 119.
        assertTrue(text(R.id.timerTextView), seconds() in 117..119)
        // A miss takes about 30 s off the timer: after another second it reads 86 to 89.
        tap(675, 100)
        idle(1000)
        assertTrue(text(R.id.timerTextView), seconds() in 86..89)
        assertEquals(activity.getColor(R.color.timer_normal), find<TextView>(R.id.timerTextView).currentTextColor)
        // A further 60 s brings the timer under 30 s, and its text switches to the warning colour.
        idle(60_000)
        assertTrue(text(R.id.timerTextView), seconds() < 30)
        assertEquals(activity.getColor(R.color.timer_warning), find<TextView>(R.id.timerTextView).currentTextColor)

        // Another 30 s runs the timer out and opens the time-up dialog.
        idle(30_000)
        var timeUp = dialog<TimerExpiredDialogFragment>()
        assertEquals("More time (30 coins)", timeUp.button(R.id.getHintElement).text)
        // More time costs 30 coins, from 50 to 20, and resets the timer to about 60 s.
        timeUp.click(R.id.getHintElement)
        assertEquals("20", text(R.id.coinTextView))
        idle(1500)
        assertTrue(text(R.id.timerTextView), seconds() in 57..59)

        // Once time runs out again with 20 coins, the button is disabled and the toast shows;
        // restart is clicked only after 2 s and opens a new level.
        idle(60_000)
        timeUp = dialog()
        assertFalse(timeUp.button(R.id.getHintElement).isEnabled)
        assertEquals("Not enough coins: you need 35", ShadowToast.getTextOfLatestToast())
        idle(2000)
        val old = level
        timeUp.click(R.id.reviveBtn)
        waitLoaded(old)

        // 121 s runs the new level's full 2:00 out; this time the dialog offers more time for an
        // ad, which again gives about 60 s.
        idle(121_000)
        timeUp = dialog()
        assertEquals("More time (watch an ad)", timeUp.button(R.id.cancelBtn).text)
        timeUp.click(R.id.cancelBtn)
        idle(1500)
        assertTrue(text(R.id.timerTextView), seconds() in 57..59)
    }

    @Test
    fun aHintDialogClosedBeforeThePicturesLoadLeavesTheTimerAndTapsToTheLoad() {
        Glide.tearDown() // no picture from an earlier test's cache
        // The proxy selector blocks any lookup for a .png path until the gate opens, so the
        // picture downloads stall while the test opens the level.
        val gate = CountDownLatch(1)
        val proxies = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy.NO_PROXY).also { if (uri.path.endsWith(".png")) gate.await() }
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        // The hint dialog is opened and closed while the pictures are still missing, with the
        // timer mode on.
        try {
            openLevel(loaded = false) { putBoolean("timeMode", true) }
            Screen.waitFor { (Screen.current(activity) as? LevelFragment)?.view != null }
            assertFalse(find<ImageView>(R.id.imageView1).drawable.intrinsicWidth > 100)
            find<View>(R.id.hintButton).performClick()
            dialog<HintDialogFragment>().click(R.id.hintNotNowButton)
        } finally {
            gate.countDown()
            ProxySelector.setDefault(proxies)
        }
        // Once the pictures arrive, taps still register, which shows that closing the dialog early
        // left input working.
        waitLoaded(null)
        tap(200, 200)
        assertMarkedAt(R.drawable.found_marker, 200, 200)
    }

    @Test
    fun withSoundOffTheTimeWarningStaysSilentAfterAPauseAndResume() {
        // Every media source reports a 600,000 ms duration, so the shadow players can be prepared
        // and played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        openLevel { putBoolean("timeMode", true).putBoolean("sound", false) }
        // 95 s puts the 2:00 timer under 30 s, the range where the warning sound belongs.
        idle(95_000)
        assertTrue(text(R.id.timerTextView), seconds() < 30)
        // Reads the private `timer30secPlayer` field by reflection to check its state.
        val warning = LevelFragment::class.java.getDeclaredField("timer30secPlayer").apply { isAccessible = true }.get(level) as MediaPlayer
        val fragments = activity.supportFragmentManager
        // Capping the level at STARTED and then raising it to RESUMED runs its pause and resume
        // steps; with sound off the warning must still not play.
        fragments.beginTransaction().setMaxLifecycle(level, Lifecycle.State.STARTED).commitNow()
        fragments.beginTransaction().setMaxLifecycle(level, Lifecycle.State.RESUMED).commitNow()
        assertFalse(warning.isPlaying)
    }

    @Test
    fun settingsAndLeavePauseTheTimerAndLeaveStaysOrGoesToTheMenu() {
        openLevel { putBoolean("timeMode", true) }
        val game = level
        find<View>(R.id.settingsButton).performClick()
        val settings = dialog<SettingsDialogFragment>()
        // While the settings dialog is open the timer text stays fixed; closing it lets the timer
        // run again.
        val paused = text(R.id.timerTextView)
        idle(5000)
        assertEquals(paused, text(R.id.timerTextView))
        settings.click(R.id.closeBtn)
        assertFalse(settings.isAdded)
        idle(3000)
        assertTrue(text(R.id.timerTextView), seconds() < 118)

        // The leave button pauses the timer until the dialog is answered.
        find<View>(R.id.leaveButton).performClick()
        val stopped = seconds()
        idle(5000)
        assertEquals(stopped, seconds())
        // Confirm keeps the same level screen and lets the timer run on.
        dialog<LeaveGameDialogFragment>().click(R.id.confirmButton)
        idle(2000)
        assertSame(game, level)
        assertTrue(seconds() < stopped)

        // Back opens the same dialog, and there the cancel button leaves for the main menu.
        activity.onBackPressedDispatcher.onBackPressed()
        dialog<LeaveGameDialogFragment>().click(R.id.cancelButton)
        Screen.waitFor { Screen.current(activity) is MainMenuFragment }
    }
}
