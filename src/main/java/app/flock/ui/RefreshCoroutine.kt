package app.flock.ui

import E.d_2
import W.a0_2

class RefreshCoroutine(
    private val repository: d_2,
    private val counter: a0_2
) {
    /**
     * Reads the current index from counter and passes it, and scrolls the pager (repository) to that page.
     */
    suspend fun run() {
        val index = counter.intValue
        repository.animateScrollToPage(index)
    }
}
