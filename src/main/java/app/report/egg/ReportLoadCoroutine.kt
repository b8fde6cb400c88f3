package app.report.egg

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

class ReportLoadCoroutine(val repository: PagerState, val state: MutableIntState) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The scope argument is not used; the load runs in the caller's coroutine.
        repository.animateScrollToPage(state.intValue)
    }
}
