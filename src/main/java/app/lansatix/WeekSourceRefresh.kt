package app.lansatix

import E.d_2
import W.a0_2

/**
 * Reads the selected page from weekSource, then scrolls the pager there.
 */
suspend fun refreshWeeks(repository: d_2, weekSource: a0_2) {
    val results = weekSource.intValue
    repository.animateScrollToPage(results)
}
