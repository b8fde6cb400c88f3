package app.lansatix

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

/**
 * Reads the selected page from weekSource, then scrolls the pager there.
 */
suspend fun refreshWeeks(repository: PagerState, weekSource: MutableIntState) {
    val results = weekSource.intValue
    repository.animateScrollToPage(results)
}
