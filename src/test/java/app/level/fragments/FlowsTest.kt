package app.level.fragments

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DifficultyDialogFragment
import app.dialogs.InfoDialogFragment
import cache.ConfigsCache
import cache.LevelDataCache
import cache.SyncManager
import com.google.gson.JsonArray
import com.selvizo.the.difference.MainActivity
import com.selvizo.the.difference.R
import com.selvizo.the.difference.Screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.ContentServer
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** The loading flows from start to a level, driven through the app's screens against the stand-in content server. */
@RunWith(RobolectricTestRunner::class)
class FlowsTest {
    /**
     * The activity under test, set by start, or by building MainActivity directly when a test
     * needs the network off first.
     */
    private lateinit var activity: AppCompatActivity
    /**
     * Fragment class names in the order their views were created, with ":" and the "type" argument
     * appended when there is one, as in "LoadingFragment2:startAppLoading".
     */
    private val seen = mutableListOf<String>()
    /**
     * The last activity created, read after recreate to reach the new instance.
     */
    private var created: FragmentActivity? = null
    /**
     * Saved before any test changes it, because network(false) replaces the JVM-wide default
     * selector; networkBack puts it back.
     */
    private val proxies = ProxySelector.getDefault()
    /**
     * A getter, so each use fetches the settings_preferences SharedPreferences from the
     * application again.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)

    /**
     * Registered on the application before each test, so activities built later, including ones
     * made by recreate, are watched too; each one gets a fragment callback that feeds seen.
     */
    @Before
    fun watchScreens() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
        // The cast assumes every activity is a FragmentActivity. The false passed as recursive
        // records only fragments of the activity's own manager, not child fragments.
        override fun onActivityCreated(a: Activity, b: Bundle?) = (a as FragmentActivity).also { created = it }.supportFragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                    seen += f.javaClass.simpleName + (f.arguments?.getString("type")?.let { ":$it" } ?: "")
                }
            }, false)
        // The remaining callbacks are required by the interface and do nothing.
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    })

    @After
    fun networkBack() = ProxySelector.setDefault(proxies)

    /**
     * Turns the network on before starting, so the start can load content.
     */
    private fun start() {
        network(true)
        activity = Screen.startApp()
    }

    /**
     * Waits until the shown fragment is a T; passing old makes it wait for a different instance,
     * as when a tab reloads the same fragment type. Making T reified is what lets is T be checked
     * at run time.
     */
    private inline fun <reified T : Fragment> screen(old: Fragment? = null): T {
        Screen.waitFor { Screen.current(activity).let { it is T && it !== old } }
        return Screen.current(activity) as T
    }

    /**
     * Leaves dialog fragments out, so order assertions cover only full screens.
     */
    private fun screens() = seen.filter { "Dialog" !in it }

    /**
     * Waits until an adapter is set and every item has a laid-out row, so
     * findViewHolderForAdapterPosition finds any position afterwards.
     */
    private fun list(id: Int): RecyclerView = activity.findViewById<RecyclerView>(id)
        .also { r -> Screen.waitFor { r.adapter != null && r.childCount == r.adapter!!.itemCount } }

    /**
     * The !! fails the test if that position has no view holder yet.
     */
    private fun RecyclerView.click(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun click(id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Goes from the main menu to categories to the category at the given index, and returns the
     * level list once it is filled; for example, 0 opens the first category shown.
     */
    private fun openLevels(category: Int): RecyclerView {
        click(R.id.animated_play_button)
        screen<CategoriesFragment>()
        list(R.id.category_list).click(category)
        screen<LevelSelectFragment>()
        return list(R.id.levelsRecycler)
    }

    /**
     * Only InfoDialogFragment instances directly in the activity's fragment manager.
     */
    private fun infoDialogs() = activity.supportFragmentManager.fragments.filterIsInstance<InfoDialogFragment>()

    /** Takes the network away as Android reports it (BaseFragment.isNetworkAvailable) and as the app's HTTP sees it. */
    private fun network(on: Boolean) {
        Screen.online(on)
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        ProxySelector.setDefault(if (on) proxies else object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 1)))
            override fun connectFailed(uri: URI, address: SocketAddress, e: IOException) {}
        })
        // The activeNetwork!! call relies on Screen.online(true) having made a network active.
        if (on) shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
    }

    @Test
    fun startSeedsPrefsMigratesOldProgressOnceAndShowsMainMenu() {
        // Old-format keys without mode or category in their names, to be migrated on start.
        prefs.edit().putInt("currentLevel", 3).putInt("lvl_2_stars_saved_previously", 2)
            .putBoolean("is_lvl_2_passed_first_time", true).commit()
        start()
        // One loading pass of type startAppLoading, then the main menu.
        assertEquals(listOf("LoadingFragment2:startAppLoading", "MainMenuFragment"), screens())
        assertTrue(ConfigsCache.getConfigs()!!.languages.isNotEmpty())
        assertEquals("50", activity.findViewById<TextView>(R.id.coin_text).text)
        // The seeded coins show as 50, and the old currentLevel 3 becomes both maxLevel and the
        // easy casual max level.
        assertEquals(listOf(50, 3, 3), listOf("coinsCount", "maxLevel", "easy_mode_max_level_casual_category").map { prefs.getInt(it, 0) })
        assertEquals("easy casual false", "${prefs.getString("selected_difficulty_mode", "")} ${prefs.getString("selected_category", "")} ${prefs.getBoolean("timeMode", true)}")
        // The passed flag moves to the easy, casual key for level 2. Level 1's key reads false
        // even against a default of true, so it is stored as false.
        assertTrue(prefs.getBoolean("easy_mode_is_lvl_2_passed_first_time_casual_category", false))
        assertFalse(prefs.getBoolean("easy_mode_is_lvl_1_passed_first_time_casual_category", true))

        // The old stars value is changed to 1 before a second start; the migrated key still
        // reading 2 shows the migration ran only once.
        prefs.edit().putInt("lvl_2_stars_saved_previously", 1).commit()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Screen.settle(500)
        assertEquals(2, prefs.getInt("easy_mode_lvl_2_stars_saved_previously_casual_category", 0))
    }

    @Test
    fun withoutNetworkTheStartEndsOnTheRetryScreenWhosePlayShowsTheInfoDialog() {
        // Content is loaded, but configs are cleared so the start has to fetch them with the
        // network already off. The activity is built directly here because start would turn the
        // network back on.
        ContentServer.start()
        ContentServer.content = ContentServer.load()
        ConfigsCache.setConfigs(null)
        network(false)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen<LoadingFragment>()
        assertNull(ConfigsCache.getConfigs())
        click(R.id.play_button)
        Screen.waitFor { infoDialogs().isNotEmpty() }
        // Play on the retry screen opens the NetworkRestartDialogFragment info dialog and stays on
        // LoadingFragment.
        assertEquals("NetworkRestartDialogFragment", infoDialogs().single().tag)
        assertTrue(Screen.current(activity) is LoadingFragment)

        network(true)
        // Restoring the network dismisses the dialog without a click.
        Screen.waitFor { infoDialogs().isEmpty() }
        click(R.id.play_button)
        screen<MainMenuFragment>()
        // Two startAppLoading passes, one on each side of the retry screen.
        assertEquals(listOf("LoadingFragment2:startAppLoading", "LoadingFragment", "LoadingFragment2:startAppLoading", "MainMenuFragment"), screens())
    }

    @Test
    fun aCancelledImmediateUpdateClosesTheActivity() {
        start()
        val update = Intent("update")
        // Request code 100 answered with RESULT_OK leaves the activity running; the same request
        // answered with RESULT_CANCELED finishes it.
        activity.startActivityForResult(update, 100)
        shadowOf(activity).receiveResult(update, Activity.RESULT_OK, null)
        assertFalse(activity.isFinishing)
        activity.startActivityForResult(update, 100)
        shadowOf(activity).receiveResult(update, Activity.RESULT_CANCELED, null)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun categoriesShowProgressAndStarsAndOpenTheLevelGridWithLocksAndStars() {
        start()
        // Gives Animals a max level of 2 and three stars on level 1, written after start so the
        // categories screen reads them.
        prefs.edit().putInt("easy_mode_max_level_animals_category", 2)
            .putInt("easy_mode_lvl_1_stars_saved_previously_animals_category", 3).commit()
        click(R.id.animated_play_button)
        screen<CategoriesFragment>()
        val categories = list(R.id.category_list)
        fun row(position: Int) = categories.findViewHolderForAdapterPosition(position)!!.itemView.let { v ->
            listOf(R.id.category_title, R.id.category_levels, R.id.category_stars).joinToString(" | ") { v.findViewById<TextView>(it).text }
        }
        // Casual has 4 levels worth 3 stars each, so it shows 0/12. Animals, with max level 2,
        // counts 1 of 3 levels done and 3 of 9 stars.
        assertEquals("Casual | 0/4 levels | 0/12", row(0))
        assertEquals("Animals | 1/3 levels | 3/9", row(1))

        categories.click(1)
        screen<LevelSelectFragment>()
        assertEquals(listOf("LoadingFragment2:category_loading", "LevelSelectFragment"), screens().takeLast(2))
        assertEquals("animals", prefs.getString("selected_category", ""))
        val levels = list(R.id.levelsRecycler)
        fun cell(position: Int) = levels.findViewHolderForAdapterPosition(position)!!.itemView
        fun stars(position: Int) = listOf(R.id.star1, R.id.star2, R.id.star3)
            .count { shadowOf(cell(position).findViewById<ImageView>(it).drawable).createdFromResId == R.drawable.star_filled }
        // Only level 1 has stars, and level 3, above max level 2, is drawn at alpha 0.4.
        assertEquals(listOf(3, 0, 0), (0..2).map { stars(it) })
        assertEquals(listOf(1f, 1f, 0.4f), (0..2).map { cell(it).findViewById<ImageView>(R.id.levelImage).alpha })
        assertEquals("Lvl 3", cell(2).findViewById<TextView>(R.id.levelText).text)

        levels.click(2)
        // The toast is posted to the main looper, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.showedToast("This level is locked."))
        assertTrue(Screen.current(activity) is LevelSelectFragment)
    }

    @Test
    fun aLevelOpensThroughLoadingWithBothPicturesAndInputOn() {
        start()
        openLevels(0).click(0)
        val level = screen<LevelFragment>()
        // This level opens through a LoadingFragment2 with no type argument, hence no suffix.
        assertEquals(listOf("LoadingFragment2", "LevelFragment"), screens().takeLast(2))
        assertEquals(1, LevelDataCache.getLevel()!!.level)
        val picture = level.requireView().findViewById<ImageView>(R.id.imageView1)
        val parent = level.requireView().findViewById<ViewGroup>(R.id.image1Parent)
        val markers = parent.childCount
        Screen.waitFor {
            // Touches at (200, 200) in 1350 by 1080 picture coordinates, scaled to the view, so a
            // 675-wide view gets x 100. The touch repeats until image1Parent gains a child.
            picture.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f * picture.width / 1350, 200f * picture.height / 1080, 0))
            parent.childCount > markers
        }
        for (id in listOf(R.id.imageView1, R.id.imageView2)) {
            val drawable = level.requireView().findViewById<ImageView>(id).drawable
            // Both pictures must be bitmaps not made from the placeholder drawable.
            assertTrue(drawable is BitmapDrawable && shadowOf(drawable).createdFromResId != R.drawable.image_placeholder)
        }
    }

    @Test
    fun difficultyTabsLockedTabDialogAndScrollToCurrent() {
        start()
        // An easy max level of 100 unlocks medium but not hard, as the lock visibilities below
        // show.
        prefs.edit().putInt("easy_mode_max_level_casual_category", 100).commit()
        openLevels(0)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.mediumLock, R.id.hardLock).map { activity.findViewById<View>(it).visibility })

        click(R.id.hardTab)
        Screen.waitFor { activity.supportFragmentManager.findFragmentByTag("DifficultyLockedDialogFragment") is DifficultyDialogFragment }
        // The locked hard tab shows DifficultyLockedDialogFragment and keeps the mode at easy.
        assertEquals("easy", prefs.getString("selected_difficulty_mode", ""))

        // Kept so that screen waits for the LevelSelectFragment that replaces it.
        val easy = Screen.current(activity)
        click(R.id.mediumTab)
        screen<LevelSelectFragment>(easy)
        assertEquals(listOf("LoadingFragment2:difficulty_tab_loading", "LevelSelectFragment"), screens().takeLast(2))
        assertEquals("medium", prefs.getString("selected_difficulty_mode", ""))
        // Medium shows two levels.
        assertEquals(2, list(R.id.levelsRecycler).adapter!!.itemCount)
        assertTrue(activity.findViewById<View>(R.id.mediumTab).isSelected)

        click(R.id.btnScrollToCurrent)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Your current level", ShadowToast.getTextOfLatestToast())

        // The locked dialog's message is captured, then the activity is recreated; the restored
        // dialog in the new instance must show the same text.
        click(R.id.hardTab)
        val message = { a: FragmentActivity -> (a.supportFragmentManager.findFragmentByTag("DifficultyLockedDialogFragment") as? DifficultyDialogFragment)
            ?.view?.findViewById<TextView>(R.id.difficultyMessage)?.text?.toString() }
        Screen.waitFor { message(activity) != null }
        val shown = message(activity)
        activity.recreate()
        // The created !== activity check makes sure the recreated instance is read, not the old
        // one.
        Screen.waitFor { created !== activity && message(created!!) != null }
        assertEquals(shown, message(created!!))
    }

    @Test
    fun anEmptyCategoryListShowsTheInfoDialogOnceAndKeepsNoCache() {
        start()
        // The next categories request returns an empty list.
        ContentServer.content = ContentServer.load().apply { add("categories", JsonArray()) }
        click(R.id.animated_play_button)
        screen<CategoriesFragment>()
        Screen.waitFor { infoDialogs().isNotEmpty() }
        // Waits longer so that any second dialog would have appeared before counting.
        Screen.settle(500)
        assertEquals(1, infoDialogs().size)
        // No categories are cached, and the content view is hidden.
        assertNull(SyncManager.getCategories())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.content_view).visibility)
    }

    @Test
    fun serverErrorsOnALevelAndALevelListClearTheirCacheAndShowTheRetryScreen() {
        start()
        openLevels(0)
        // Every category loses its levels field, after the level list has already loaded.
        ContentServer.content = ContentServer.load().apply {
            getAsJsonArray("categories").forEach { it.asJsonObject.remove("levels") }
        }
        list(R.id.levelsRecycler).click(0)
        screen<LoadingFragment>()
        // The level cache is cleared, while the level list loaded earlier stays.
        assertNull(LevelDataCache.getLevel())
        assertTrue(LevelDataCache.levelList!!.isNotEmpty())

        click(R.id.play_button)
        screen<MainMenuFragment>()
        click(R.id.animated_play_button)
        screen<CategoriesFragment>()
        list(R.id.category_list).click(1)
        screen<LoadingFragment>()
        // The entry before the final LoadingFragment is the category loading pass, and the failed
        // list load clears the level list cache.
        assertEquals("LoadingFragment2:category_loading", screens().dropLast(1).last())
        assertNull(LevelDataCache.levelList)
    }
}
