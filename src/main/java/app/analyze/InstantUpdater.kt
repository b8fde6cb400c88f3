/*
 * Applies a picked Instant to the ReportViewModel's UI state through an atomic update of its state
 * flow: kind 0 replaces startDate, and any other kind replaces endDate.
 */
package app.analyze

import java.time.Instant
import kotlinx.coroutines.flow.update

class InstantUpdater(private val owner: ReportViewModel, private val kind: Int) : (Instant) -> Unit {
    override fun invoke(instant: Instant) {
        when (kind) {
            0 -> {
                owner.uiState.update { it.copy(startDate = instant) }
            }
            else -> {
                owner.uiState.update { it.copy(endDate = instant) }
            }
        }
    }
}
