/*
 * Callback that stores a picked Instant in the view model's uiState through
 * MutableStateFlow.update: tag 0 sets startDate, and any other tag sets endDate.
 */
package app.report.egg

import java.time.Instant
import kotlinx.coroutines.flow.update

class ReportDateUpdater(val state: EggProductionReportViewModel, val actualTag: Int) : (Instant) -> Unit {

    override fun invoke(instant: Instant) {
        when (actualTag) {
            0 -> state.uiState.update { it.copy(startDate = instant) }
            else -> state.uiState.update { it.copy(endDate = instant) }
        }
    }
}
