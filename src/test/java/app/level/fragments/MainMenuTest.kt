/*
 * Exercises MainMenuFragment after a normal app start: each test calls `start`, which marks the
 * device online and launches the activity, then taps views and settles the looper for 300 ms after
 * each tap. Dialogs are found among the activity's fragments by type or tag, and their views are
 * searched from the dialog window's decor view, which the activity's own view tree does not
 * contain. Checks read the settings preferences, the analytics log tag, started intents and the
 * shadow media players. A test that calls `start` again gets a new activity, while the preferences
 * written earlier stay.
 */
package app.level.fragments

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaPlayer
import android.net.ConnectivityManager
import android.text.format.DateFormat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.dialogs.DailyRewardDialog
import app.dialogs.InfoDialogFragment
import app.dialogs.InternetDialogFragment
import app.dialogs.LanguageDialogFragment
import app.dialogs.LevelSelectDialogFragment
import app.dialogs.RateUsDialog
import app.dialogs.SupportDialogFragment
import app.dialogs.ToggleDialogFragment
import com.selvizo.the.difference.MainActivity
import com.selvizo.the.difference.R
import com.selvizo.the.difference.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/** The main menu's jobs, driven through MainMenuFragment as the app reaches it. */
@RunWith(RobolectricTestRunner::class)
class MainMenuTest {
    private lateinit var activity: AppCompatActivity

    /**
     * Read from the application, so it outlives each activity and can fire network callbacks after
     * an activity change.
     */
    private val connectivity get() = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)

    /**
     * Online before launch, so the app sees a network when it starts.
     */
    private fun start() = Screen.online(true).let { Screen.startApp().also { activity = it } }
    private fun prefs() = activity.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
    /**
     * Searches the activity's decor view unless a dialog's root is passed, since dialog views live
     * in their own window.
     */
    private fun tap(id: Int, root: View = activity.window.decorView) {
        root.findViewById<View>(id).performClick()
        Screen.settle(300)
    }
    private inline fun <reified T : DialogFragment> dialog(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }
    private fun DialogFragment.root() = requireDialog().window!!.decorView
    /**
     * Lists only the rows the RecyclerView has currently laid out as children, not every adapter
     * item.
     */
    private fun rows(d: DialogFragment, id: Int) = d.root().findViewById<RecyclerView>(id).let { rv -> List(rv.childCount) { rv.getChildAt(it) } }
    /**
     * Requires the event name followed by a space, so one event name cannot match a longer one
     * that starts with it.
     */
    private fun logged(event: String) = ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("$event ") }

    @Test
    fun menuButtonsOpenTheirOwnScreens() {
        start()
        tap(R.id.home_button)
        assertNotNull(dialog<DailyRewardDialog>())
        tap(R.id.collection_button)
        // The backgrounds picker is a LevelSelectDialogFragment under the tag
        // BackgroundsDialogFragment, and the support screen is a SupportDialogFragment under
        // SettingsHomeDialogFragment.
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BackgroundsDialogFragment") as? LevelSelectDialogFragment)
        tap(R.id.language_flag)
        assertNotNull(dialog<LanguageDialogFragment>())
        tap(R.id.menu_settings_button)
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("SettingsHomeDialogFragment") as? SupportDialogFragment)
        tap(R.id.animated_play_button)
        assertTrue(Screen.current(activity) is CategoriesFragment)
    }

    @Test
    fun dailyRewardIsCollectedOncePerDay() {
        start()
        val warning = activity.findViewById<View>(R.id.warning_icon)
        // The warning icon is shown while today's reward is not collected.
        assertEquals(View.VISIBLE, warning.visibility)
        tap(R.id.home_button)
        tap(R.id.dailyRewardCollectButton, dialog<DailyRewardDialog>()!!.root())
        // Collecting adds 70 coins, updates the coin text and hides the warning; reopening the
        // dialog shows the collect button disabled.
        assertEquals(70, prefs().getInt("coinsCount", 0))
        assertEquals("70", activity.findViewById<TextView>(R.id.coin_text).text.toString())
        assertEquals(View.INVISIBLE, warning.visibility)
        tap(R.id.home_button)
        assertFalse(dialog<DailyRewardDialog>()!!.root().findViewById<View>(R.id.dailyRewardCollectButton).isEnabled)

        // A restart on the same day keeps the warning hidden.
        start()
        assertNotEquals(View.VISIBLE, activity.findViewById<View>(R.id.warning_icon).visibility)
        // `daily_reward_day` set to yesterday's date (24 hours back, in yyyy-MM-dd) makes the
        // reward due again on the next start.
        val yesterday = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis() - 86_400_000L).toString()
        prefs().edit().putString("daily_reward_day", yesterday).commit()
        start()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.warning_icon).visibility)
    }

    @Test
    fun timerModeTogglesTheModeIconAndEvent() {
        start()
        val timer = activity.findViewById<ImageView>(R.id.timer_button)
        tap(R.id.timer_button)
        // The timer-mode toggle is a ToggleDialogFragment under the tag TimerModeDialogFragment.
        tap(R.id.toggleButton, (activity.supportFragmentManager.findFragmentByTag("TimerModeDialogFragment") as ToggleDialogFragment).root())
        assertTrue(prefs().getBoolean("timeMode", false))
        // The icon is checked by the resource id the shadow drawable was created from.
        assertEquals(R.drawable.timer_on, shadowOf(timer.drawable).createdFromResId)
        assertTrue(logged("timer_mode_on"))
        tap(R.id.timer_button)
        tap(R.id.toggleButton, dialog<ToggleDialogFragment>()!!.root())
        assertFalse(prefs().getBoolean("timeMode", true))
        assertEquals(R.drawable.timer_off, shadowOf(timer.drawable).createdFromResId)
        assertTrue(logged("timer_mode_off"))
    }

    @Test
    fun languageTapSavesItAndRecreatesTheActivityInIt() {
        start()
        tap(R.id.language_flag)
        val flags = rows(dialog<LanguageDialogFragment>()!!, R.id.languageRecyclerView)
        // Three language rows; the second one is German.
        assertEquals(3, flags.size)
        flags[1].performClick()
        Screen.settle(500)
        assertEquals("de", prefs().getString("AppLang", null))
        // Saving the language recreates the activity, so exactly one MainActivity is resumed, it
        // is not the old one, and its locale is "de".
        val recreated = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single()
        assertTrue(recreated is MainActivity && recreated !== activity)
        assertEquals("de", recreated.resources.configuration.locales[0].language)
    }

    @Test
    fun freeBackgroundAppliesAtOnceAndIsMarked() {
        start()
        val background = activity.findViewById<ImageView>(R.id.background_image)
        Screen.waitFor { background.drawable != null }
        val before = background.drawable
        tap(R.id.collection_button)
        val picker = dialog<LevelSelectDialogFragment>()!!
        // Row 1 is a free background: it applies at once, saves "background2" and changes the
        // menu's background drawable.
        rows(picker, R.id.levelSelectRecyclerView)[1].performClick()
        Screen.settle(500)
        assertEquals("background2", prefs().getString("activeBackgroundPath", null))
        Screen.waitFor { background.drawable !== before }
        // Exactly one row, row 1, shows the selected icon.
        val marks = rows(picker, R.id.levelSelectRecyclerView).map { it.findViewById<View>(R.id.selectedIcon).visibility }
        assertEquals(1, marks.indexOf(View.VISIBLE))
        assertEquals(1, marks.count { it == View.VISIBLE })
    }

    @Test
    fun pricedBackgroundNeedsCoinsThenAsksTakesThemAndUnlocks() {
        start()
        tap(R.id.collection_button)
        val picker = dialog<LevelSelectDialogFragment>()!!
        // Row 5 costs 75; without enough coins the tap only shows the toast.
        rows(picker, R.id.levelSelectRecyclerView)[5].performClick()
        assertEquals(activity.getString(R.string.notEnoughCoinsMessage, 75), ShadowToast.getTextOfLatestToast())
        prefs().edit().putInt("coinsCount", 100).commit()
        rows(picker, R.id.levelSelectRecyclerView)[5].performClick()
        // With 100 coins the tap asks for confirmation, and the positive button spends 75, leaving
        // 25.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        Screen.settle(500)
        assertEquals(25, prefs().getInt("coinsCount", 0))
        assertTrue(prefs().getBoolean("background6", false))
        // The background is stored as unlocked, made active, and the menu's coin text shows the
        // new balance.
        assertEquals("background6", prefs().getString("activeBackgroundPath", null))
        assertEquals("25", activity.findViewById<TextView>(R.id.coin_text).text.toString())
    }

    @Test
    fun supportTogglesSaveTheirFlagsAndDriveTheMusic() {
        // Default media info for every source, so the players can be prepared.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        start()
        // Reads MainActivity's private `mediaPlayer` by reflection to check whether menu music
        // plays.
        val music = MainActivity::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(activity) as MediaPlayer
        assertTrue(music.isPlaying)
        tap(R.id.menu_settings_button)
        val support = dialog<SupportDialogFragment>()!!.root()
        // The music button turns the flag and the menu music off, and a second tap turns both back
        // on.
        tap(R.id.musicBtn, support)
        assertFalse(prefs().getBoolean("music", true))
        assertFalse(music.isPlaying)
        tap(R.id.musicBtn, support)
        assertTrue(prefs().getBoolean("music", false))
        assertTrue(music.isPlaying)
        // Sound and vibration turn off with one tap each.
        tap(R.id.soundBtn, support)
        tap(R.id.vibrationBtn, support)
        assertFalse(prefs().getBoolean("sound", true))
        assertFalse(prefs().getBoolean("vibration", true))
        val players = mutableListOf<ShadowMediaPlayer>()
        // Records every player created from here on; with sound off, tapping the timer button
        // creates exactly one player, and it ends in END.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        tap(R.id.timer_button)
        assertEquals(listOf(ShadowMediaPlayer.State.END), players.map { it.state })
    }

    @Test
    fun supportLinksOpenTheirIntentsAndExitAsksForARating() {
        start()
        val pm = shadowOf(activity.packageManager)
        // Registers a fake activity for each intent filter, so the support screen's intents have
        // an activity to resolve to.
        fun handler(name: String, filter: IntentFilter) = ComponentName("handler", name).also {
            pm.addActivityIfNotPresent(it)
            pm.addIntentFilterForActivity(it, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        handler("Mail", IntentFilter(Intent.ACTION_SEND, "message/rfc822"))
        handler("Browser", IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("https") })
        tap(R.id.menu_settings_button)
        val support = dialog<SupportDialogFragment>()!!.root()
        val started = shadowOf(activity)
        // Feedback sends mail addressed to the developer email from the app's strings.
        tap(R.id.feedbackBtn, support)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertEquals(activity.getString(R.string.dev_email), it.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        }
        // The store button targets the store app's package, and the policy button opens the policy
        // page.
        tap(R.id.storeBtn, support)
        assertEquals("com.android.vending", started.nextStartedActivity.`package`)
        tap(R.id.policyBtn, support)
        assertEquals("https://policy-site.example/policy.html", started.nextStartedActivity.dataString)
        // Exit closes the support screen and opens the rating dialog.
        tap(R.id.exitBtn, support)
        assertNull(dialog<SupportDialogFragment>())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("RatingDialogFragment") as? RateUsDialog)
    }

    @Test
    fun shopSharesTheStoreLinkAndLogsTheShare() {
        start()
        tap(R.id.shop_button)
        // The shop button starts a chooser whose wrapped intent shares text containing the store
        // link, and logs a "share" event.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.selvizo.the.difference"))
        assertTrue(logged("share"))
    }

    @Test
    fun internetNoticeShowsAfterStartUntilDismissed() {
        start()
        // The internet notice appears within a second of starting.
        Screen.settle(1000)
        // Once dismissed, it stays away on the next start.
        tap(R.id.internetDismissButton, dialog<InternetDialogFragment>()!!.root())
        assertNull(dialog<InternetDialogFragment>())
        start()
        Screen.settle(1000)
        assertNull(dialog<InternetDialogFragment>())
    }

    @Test
    fun lostNetworkShowsTheInfoDialogUntilItReturns() {
        start()
        Screen.online(false)
        // Offline, play keeps the main menu and shows the info dialog.
        tap(R.id.animated_play_button)
        assertTrue(Screen.current(activity) is MainMenuFragment)
        assertNotNull(dialog<InfoDialogFragment>())
        Screen.online(true)
        // Copies the registered callbacks into a list, then reports the network back to each of
        // them; the info dialog closes.
        shadowOf(connectivity).networkCallbacks.toList().forEach { it.onAvailable(connectivity.activeNetwork!!) }
        Screen.settle(300)
        assertNull(dialog<InfoDialogFragment>())
    }
}
