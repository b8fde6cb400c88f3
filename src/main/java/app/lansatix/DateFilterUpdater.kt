/*
 * A callable that writes a picked Instant into the view model's shared UI state flow. Variant 0
 * sets startDate, and any other variant sets endDate.
 */
package app.lansatix

import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DateFilterUpdater(
    val viewModel: LansaTixViewModel,
    val variant: Int
) : (Instant) -> Unit {

    override fun invoke(value: Instant) {
        val flow: MutableStateFlow<LansaTixUiState> = viewModel.uiStateFlow
        when (variant) {
            // update applies the copy atomically, so a concurrent change to the other date is
            // kept.
            0 -> flow.update { currentState ->
                currentState.copy(startDate = value)
            }
            else -> flow.update { currentState ->
                currentState.copy(endDate = value)
            }
        }
    }
}
