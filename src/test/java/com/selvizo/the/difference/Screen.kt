package com.selvizo.the.difference

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** Test helpers: run the main looper (and the app's background threads) and describe the screen. */
object Screen {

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
