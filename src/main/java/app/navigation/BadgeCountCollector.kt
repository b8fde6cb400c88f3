/*
 * Animates the pager to the page held in selectedPage. The page is read once on entry, so later
 * changes need a new call. The call returns when the animation ends or is cancelled.
 */
package app.navigation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState
import kotlinx.coroutines.CoroutineScope

class BadgeCountCollector(
    private val pagerState: PagerState,
    private val selectedPage: IntState,
) {
    suspend fun CoroutineScope.run() {
        val page = selectedPage.intValue
        pagerState.animateScrollToPage(page)
    }
}
