/*
 * Launches the main activity under Robolectric and checks that its fragment container then holds a
 * fragment whose view has been created.
 */
package com.selvizo.the.difference

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsFirstFragment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets posted fragment transactions run before the container is read.
        Screen.settle(500)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
        assertNotNull(fragment)
        assertNotNull(fragment!!.view)
    }
}
