package app.report.egg

import E.G_2
import E.d_2
import W.a0_2
import kotlinx.coroutines.CoroutineScope

class ReportLoadCoroutine(val repository: d_2, val state: a0_2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; the load runs in the caller's coroutine.
        G_2.g(repository, state.g())
    }
}
