/*
 * Drives the level-complete screen under Robolectric: `complete` writes the level, category and
 * mode to the settings preferences, lets LoadingFragment2 open LevelFragment, then shows the win
 * dialog by hand and clicks its continue button to reach LevelCompleteFragment. The tests then
 * read the result views, the analytics log tag, the preferences and the intents the activity
 * started. Rating and notification prompts are reached by completing levels 10 and 15. Waiting is
 * done by polling with Screen.waitFor or by settling for a fixed time, so each check runs after
 * the main looper has handled the posted work.
 */
package app.level.fragments

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.dialogs.NotificationPermissionDialogFragment
import app.dialogs.RateUsDialog
import app.dialogs.YouWinDialogFragment
import cache.LevelDataCache
import com.selvizo.the.difference.R
import com.selvizo.the.difference.Screen
import com.selvizo.the.difference.fragments.BaseFragment
import nl.dionsegijn.konfetti.xml.KonfettiView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import server.ContentServer

/** The level-complete screen as the win dialog's continue opens it. */
@RunWith(RobolectricTestRunner::class)
class LevelCompleteTest {

    private lateinit var activity: AppCompatActivity
    /**
     * A getter rather than a stored value, so it always reads through the activity assigned by the
     * latest `start`.
     */
    private val prefs get() = activity.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

    @Before
    fun start() {
        activity = Screen.startApp()
        // Online before the content is loaded, so the loading screen can fetch the level.
        Screen.online(true)
        // Appends eleven copies of the first easy level of the first category to the served
        // content, so the higher level numbers completed below have data to load.
        ContentServer.content = ContentServer.load().apply {
            val easy = getAsJsonArray("categories")[0].asJsonObject.getAsJsonObject("levels").getAsJsonArray("easy")
            repeat(11) { easy.add(easy[0]) }
        }
    }

    /**
     * Reaches LevelCompleteFragment for `level` through the normal flow, except that the win
     * dialog is shown directly instead of by finding every difference. The continue button is
     * clicked only once it reports enabled. Each wait polls until its condition holds.
     */
    private fun complete(level: Int): LevelCompleteFragment {
        prefs.edit().putInt("currentLevel", level).putString("selected_category", "casual")
            .putString("selected_difficulty_mode", "easy").commit()
        // Clears the cached level so the loader builds the level named in the preferences, not one
        // left over from an earlier call.
        LevelDataCache.setLevel(null)
        (Screen.current(activity) as BaseFragment).showFragment(LoadingFragment2())
        Screen.waitFor { Screen.current(activity) is LevelFragment }
        val win = YouWinDialogFragment()
        win.show(activity.supportFragmentManager, "YouWinDialogFragment")
        // `view` is null until the dialog has created its layout, and the safe calls turn that
        // into a false result so the wait keeps polling.
        Screen.waitFor { win.view?.findViewById<Button>(R.id.youWinContinueButton)?.isEnabled == true }
        win.requireView().findViewById<Button>(R.id.youWinContinueButton).performClick()
        Screen.waitFor { Screen.current(activity) is LevelCompleteFragment }
        return Screen.current(activity) as LevelCompleteFragment
    }

    /**
     * Result buttons can be present but not yet visible, so this waits for VISIBLE before clicking
     * and then waits until a LevelFragment is current again.
     */
    private fun clickWhenShown(screen: LevelCompleteFragment, id: Int) {
        val button = screen.requireView().findViewById<Button>(id)
        Screen.waitFor { button.visibility == View.VISIBLE }
        button.performClick()
        Screen.waitFor { Screen.current(activity) is LevelFragment }
    }

    @Test
    fun showsResultCoinsConfettiEventsAndRaisesLevel() {
        val view = complete(2).requireView()
        assertEquals("Level 2 complete!", view.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(prefs.getInt("coinsCount", -1).toString(), view.findViewById<TextView>(R.id.tvCoins).text.toString())
        assertTrue(view.findViewById<KonfettiView>(R.id.konfettiView).isActive())
        val frame = view.findViewById<ImageView>(R.id.resultImage).parent as FrameLayout
        // Polls until the result picture's frame holds four children, because child 1 is read as a
        // marker on the next line.
        Screen.waitFor { frame.childCount == 4 }
        val marker = frame.getChildAt(1).layoutParams as FrameLayout.LayoutParams
        // Marker centre in frame pixels, compared with design point (300, 250) scaled from 1350 by
        // 1080 with a 1 px tolerance; for example a 675 px wide frame puts the centre 150 px from
        // the left.
        assertEquals(300.0 * frame.width / 1350, marker.leftMargin + marker.width / 2.0, 1.0)
        assertEquals(250.0 * frame.height / 1080, marker.topMargin + marker.height / 2.0, 1.0)
        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        // `events.toString()` is the failure message, so a miss prints every logged event.
        assertTrue(events.toString(), events.any { it.startsWith("level_up") && "level=2" in it })
        assertTrue(events.toString(), events.any { it.startsWith("earn_virtual_currency") })
        // Completing level 2 moves both the current level and the easy-mode maximum for the casual
        // category to 3.
        assertEquals(3, prefs.getInt("currentLevel", 0))
        assertEquals(3, prefs.getInt("easy_mode_max_level_casual_category", 0))
    }

    @Test
    fun nextLevelPlaysTheNextLevel() {
        clickWhenShown(complete(2), R.id.btnNextLevel)
        // The next-level button loads data for level 3 into the cache, and `currentLevel` stays 3.
        assertEquals(3, LevelDataCache.levelData!!.level)
        assertEquals(3, prefs.getInt("currentLevel", 0))
    }

    @Test
    fun replayPlaysTheSameLevelAgain() {
        clickWhenShown(complete(2), R.id.btnReplay)
        // Replay reloads level 2, and `currentLevel` goes back to 2.
        assertEquals(2, LevelDataCache.levelData!!.level)
        assertEquals(2, prefs.getInt("currentLevel", 0))
    }

    /** Rates at level 10 with [star] and [text]; returns the intent that submit started. */
    private fun rate(star: Int, text: String): Intent {
        // Level 10 is where the rating prompt appears; the wait below polls until its view exists.
        complete(10)
        val fm = activity.supportFragmentManager
        Screen.waitFor { fm.findFragmentByTag("RatingDialogFragment")?.view != null }
        val rating = (fm.findFragmentByTag("RatingDialogFragment") as RateUsDialog).requireView()
        // The star id decides the rating sent; for example rateStar2 gives the 2-star case.
        rating.findViewById<ImageView>(star).performClick()
        rating.findViewById<EditText>(R.id.rateFeedbackInput).setText(text)
        rating.findViewById<Button>(R.id.rateSubmitButton).performClick()
        // Submitting removes the dialog, so the wait ends once the tag no longer resolves.
        Screen.waitFor { fm.findFragmentByTag("RatingDialogFragment") == null }
        assertTrue(prefs.getBoolean("has_rated", false))
        // Robolectric's `nextStartedActivity` returns the oldest intent not yet consumed and
        // removes it, so each call sees a new intent.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun ratingPromptAtLevelTenOnlyUntilRatedSendsLowRatingsByMailAndHighOnesToTheStore() {
        val mail = rate(R.id.rateStar2, "Too hard for me")
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf(activity.getString(R.string.dev_email)), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        // Subject and body joined by ": " to check both at once: subject "Rating - 2 stars", body
        // "Too hard for me".
        assertEquals("Rating - 2 stars: Too hard for me", "${mail.getStringExtra(Intent.EXTRA_SUBJECT)}: ${mail.getStringExtra(Intent.EXTRA_TEXT)}")

        // Clears the flag the first submit set, so level 10 shows the prompt again.
        prefs.edit().putBoolean("has_rated", false).commit()
        val store = rate(R.id.rateStar5, "Nice")
        // A 5-star rating opens the store page for this package, addressed to the store app's
        // package.
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName} com.android.vending", "${store.data} ${store.`package`}")
        val fm = activity.supportFragmentManager
        // `has_rated` is now true from the 5-star submit, so completing level 10 again must not
        // show the prompt even after 3 s.
        complete(10)
        Screen.settle(3000)
        assertNull(fm.findFragmentByTag("RatingDialogFragment"))
    }

    @Test
    fun notificationPromptAtLevelFifteenOpensSettings() {
        // Notifications are switched off, so level 15 shows the notification prompt.
        shadowOf(activity.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        complete(15)
        val fm = activity.supportFragmentManager
        Screen.waitFor { fm.findFragmentByTag("NotificationDialogFragment")?.view != null }
        (fm.findFragmentByTag("NotificationDialogFragment") as NotificationPermissionDialogFragment)
            .requireView().findViewById<Button>(R.id.allowButton).performClick()
        // Allow opens the app's notification settings screen.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun backGoesToLevelSelect() {
        complete(2)
        // Back on the result screen returns to level select, not to the finished level.
        activity.onBackPressedDispatcher.onBackPressed()
        Screen.waitFor { Screen.current(activity) is LevelSelectFragment }
    }
}
