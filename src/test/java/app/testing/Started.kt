/*
 * Compose test helpers that tap a node and report which activity the tap started. The started
 * intent is taken from the activity's shadow, and taking it also removes it.
 */
package app.testing

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.prirarix.app.ui.flocks.details.FlockDetailsActivity
import org.robolectric.Shadows.shadowOf

/**
 * Taps the node with [text] once it shows on [scenario]'s screen (scrolled to first in the screen's
 * vertical list, when [scroll]), and gives the intent that the tap started (null for none).
 */
fun <A : Activity> ComposeTestRule.startedByTapping(scenario: ActivityScenario<A>, text: String, scroll: Boolean = false): Intent? {
    if (scroll) {
        // Needs both a scroll-to-node action and a vertical axis range, so that only a vertical
        // list matches.
        val list = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        waitUntil(10_000) { onAllNodes(list).fetchSemanticsNodes().isNotEmpty() }
        // performScrollToNode fails if no child matches, so a missing text fails here.
        onNode(list).performScrollToNode(hasText(text, substring = true))
    }
    waitUntil(10_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }
    // When several nodes contain the text, which can happen since it matches substrings, the first
    // one is tapped.
    onAllNodes(hasText(text, substring = true))[0].performClick()
    waitForIdle()
    var started: Intent? = null
    // nextStartedActivity gives null when the tap started nothing.
    scenario.onActivity { started = shadowOf(it).nextStartedActivity }
    return started
}

/** Opens flockA's details, picks its Dashboard tab and taps the summary card that shows [text]; gives the intent started. */
fun ComposeTestRule.startedFromTheFlocksDashboard(text: String): Intent {
    val details = Intent(ApplicationProvider.getApplicationContext(), FlockDetailsActivity::class.java).putExtra("FLOCK_ID_HEX", "flockA")
    return ActivityScenario.launch<FlockDetailsActivity>(details).use { scenario ->
        startedByTapping(scenario, "Dashboard")
        // !! fails the test if the card tap started no activity.
        startedByTapping(scenario, text, scroll = true)!!
    }
}
