/*
 * A helper that reads whether a scenario's activity is finishing.
 */
package app.testing

import androidx.test.core.app.ActivityScenario

/** Whether the activity has called finish(); under Robolectric the scenario's state stays RESUMED after it. */
fun ActivityScenario<*>.isFinishing(): Boolean {
    // onActivity runs its block on the main thread before it returns, so the flag is set when it
    // is read below.
    var finishing = false
    onActivity { finishing = it.isFinishing }
    return finishing
}
