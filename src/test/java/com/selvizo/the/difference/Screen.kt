package com.selvizo.the.difference

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.level.fragments.MainMenuFragment
import cache.ConfigsCache
import cache.LevelDataCache
import cache.SyncManager
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import server.ContentServer
import java.util.concurrent.TimeUnit

/** Test helpers: start the app, run the main looper (and the app's background threads), describe the screen. */
object Screen {

    /** A fresh start as after a new process: empty caches, the stand-in server with its own data, the main menu shown. */
    fun startApp(): AppCompatActivity {
        ContentServer.start()
        ContentServer.content = ContentServer.load()
        ConfigsCache.setConfigs(null)
        SyncManager.setCategories(null)
        LevelDataCache.setGeneralLevels(null)
        LevelDataCache.setLevel(null)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { current(activity) is MainMenuFragment }
        return activity
    }

    /** Makes Android report the network as having internet, or not, as BaseFragment.isNetworkAvailable reads it. */
    fun online(on: Boolean) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The fragment in the activity's container. */
    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.fragment_container)

    /** Runs the main looper until [condition] holds (fails after [timeoutMs] of real time). */
    fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** Lets the main looper run for [millis] of real and looper time, so network threads can answer. */
    fun settle(millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The fragments on screen and the texts of the visible views, one per line. */
    fun describe(activity: FragmentActivity): String {
        val lines = mutableListOf<String>()
        activity.supportFragmentManager.fragments.forEach { lines += "fragment: ${it.javaClass.simpleName}" }
        fun walk(view: View, depth: Int) {
            if (view.visibility != View.VISIBLE) return
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
            lines += "  ".repeat(depth) + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), depth + 1) }
        }
        walk(activity.window.decorView.findViewById(android.R.id.content), 0)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { dialog ->
            lines += "dialog: ${dialog.javaClass.simpleName}"
            dialog.dialog?.window?.decorView?.let { walk(it, 1) }
        }
        return lines.joinToString("\n")
    }
}
