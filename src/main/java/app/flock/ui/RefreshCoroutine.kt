package app.flock.ui

import E.G_2
import E.d_2
import W.a0_2

class RefreshCoroutine(
    private val repository: d_2,
    private val counter: a0_2
) {
    /**
     * Reads the current index from counter and passes it, together with repository, to G_2.g.
     */
    suspend fun run() {
        val index = counter.g()
        G_2.g(repository, index)
    }
}
