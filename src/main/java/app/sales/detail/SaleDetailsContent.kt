/*
 * Fills a lazy list with a sale's detail rows and its reminder controls, and turns a picked
 * calendar date into an AddReminder event. Rows 0 to 4 always appear; the due date row and the
 * reminder controls appear only when the conditions below hold.
 */
package app.sales.detail

import androidx.compose.foundation.lazy.LazyListScope
import java.time.Instant
import java.util.Calendar

class SaleDetailsContent(
	private val state: SaleDetailUiState,
	private val onDateSelected: (ReminderEvent) -> Unit
) : (LazyListScope) -> Unit {
	override fun invoke(scope: LazyListScope) {
		with(scope) {
			item { SaleDetailRow(state = state, row = 0)() }
			item { SaleDetailRow(state = state, row = 1)() }
			item { SaleDetailRow(state = state, row = 2)() }
			item { SaleDetailRow(state = state, row = 3)() }
			item { SaleDetailRow(state = state, row = 4)() }
			if ((state.saleRecord?.dueAmount ?: 0f) > 0f)
				item { SaleDetailRow(state = state, row = 5)() }
			// Either this branch or the next one runs, never both, since one needs a reminder and
			// the other needs none; a missing record counts as zero due.
			if (state.saleRecord?.reminderTime != null) {
				item {
					ReminderSectionLambda(
						state = state,
						onDateSelected = onDateSelected,
						row = 1
					)
				}
			}

			if (state.saleRecord?.reminderTime == null && (state.saleRecord?.dueAmount
					?: 0f) > 0f
			) {
				item { DueReminderItem() }
				item {
					ReminderSectionLambda(
						state = state,
						onDateSelected = onDateSelected,
						row = 2
					)
				}
			}

		}
	}
}

// Turns the picked calendar date into a reminder event for the current sale.
class ReminderDateSelected(
	private val onDateSelected: (ReminderEvent) -> Unit,
	private val state: SaleDetailUiState
) : (Calendar) -> Unit {
	override fun invoke(selected: Calendar) {
		val instant: Instant = selected.toInstant()
		onDateSelected(AddReminder(state.farmId, state.saleRecord, instant))
	}
}
