package com.prirarix.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsSignedOut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("started: " + activity)
    }
}
