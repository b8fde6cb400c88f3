/*
 * Suspending action that has repository animate a scroll to the page index read from
 * state.intValue at call time.
 */
package app.report.egg

import kotlinx.coroutines.CoroutineScope
import E.d_2
import W.a0_2

class ReportLoadCoroutine(val repository: d_2, val state: a0_2) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.animateScrollToPage(state.intValue)
    }
}
