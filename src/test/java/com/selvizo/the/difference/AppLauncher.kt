package com.selvizo.the.difference

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.ContentServer

/** Starts the content server stand-in and the app under Robolectric (README: start command) and prints the screen. */
@RunWith(RobolectricTestRunner::class)
class AppLauncher {
    @Test
    fun start() {
        ContentServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Screen.settle()
        println("=== screen ===\n" + Screen.describe(activity))
    }
}
