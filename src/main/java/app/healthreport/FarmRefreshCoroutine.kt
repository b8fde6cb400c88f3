package app.healthreport

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

class FarmRefreshCoroutine(
    private val service: PagerState,
    settings: MutableIntState
) {
    private val settings = settings

    suspend fun run() {
        // Reads the selected page on every run rather than once at construction.
        val farmId = settings.intValue
        service.animateScrollToPage(farmId)
    }
}
