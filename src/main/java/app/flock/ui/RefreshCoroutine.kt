package app.flock.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

class RefreshCoroutine(
    private val repository: PagerState,
    private val counter: MutableIntState
) {
    /**
     * Reads the current index from counter and passes it, and scrolls the pager (repository) to that page.
     */
    suspend fun run() {
        val index = counter.intValue
        repository.animateScrollToPage(index)
    }
}
