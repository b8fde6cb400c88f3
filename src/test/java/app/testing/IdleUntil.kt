/*
 * The wait helper that every test in this document uses.
 */
package app.testing

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where viewModelScope and the Firestore stand-in's listeners post their
 * work, until [condition] holds or ten seconds pass; fails the test if it never holds.
 */
fun idleUntil(condition: () -> Boolean) {
    // A wall-clock deadline, so work from other threads, such as DataStore, still has time to
    // post.
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        // The short sleep gives background threads time to post onto the main looper before the
        // next pass.
        Thread.sleep(10)
    }
    // One last pass after the loop, so work posted during the final sleep still counts.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("the state did not arrive", condition())
}
