package app.lansatix

import E.d_2
import E.g
import W.a0_2

/**
 * Loads the weeks from the source, then hands them to the repository.
 */
suspend fun refreshWeeks(repository: d_2, weekSource: a0_2) {
    val results = weekSource.g()
    g(repository, results)
}
