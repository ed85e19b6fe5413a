package com.selvizo.the.difference

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the content server stand-in and the app under Robolectric (README: start command) and prints the screen. */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        val activity = Screen.startApp()
        Screen.settle(1000)
        println("=== screen ===\n" + Screen.describe(activity))
    }
}
