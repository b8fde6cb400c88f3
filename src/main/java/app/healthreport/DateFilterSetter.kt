/*
 * A function object that writes a new date into the report's UI state: the start date when kind is
 * 0, the end date for any other kind.
 */
package app.healthreport

import java.time.Instant

internal class DateFilterSetter(
    private val kind: Int,
    private val viewModel: HealthRecordsReportViewModel,
) : (Instant) -> Unit {
    override fun invoke(newDate: Instant) {
        val state = viewModel.uiState
        while (true) {
            val prev = state.value
            val next = if (kind == 0) {
                prev.copy(startDate = newDate)
            } else {
                prev.copy(endDate = newDate)
            }
            // False means another writer changed the state after the read, so the copy is rebuilt
            // from the newer value.
            if (state.compareAndSet(prev, next)) return
        }
    }
}
