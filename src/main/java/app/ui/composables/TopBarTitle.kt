/*
 * Builds the text title for add and edit form top bars. TopBarTitle wraps topBarTitleText in a
 * composable lambda. topBarTitleText chooses the words from two things: the kind, which fixes the
 * state's type, and whether that state holds a record being edited.
 */
package app.ui.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.addevent.AddEventRecordUiState
import app.expense.AddExpenseRecordUiState
import app.flock.add.AddFlockUiState
import app.sale.action.AddSaleUiState
import app.ui.addweight.AddWeightRecordUiState

/**
 * The title slot of the add/edit form top bars that ScreenLambda draws (kinds 1, 2, 5, 8 and 13):
 * "Add ..." for a new record, "Edit ..." when the form's state holds the record being edited.
 * [kind] is the merged lambda's kind, which fixes the type of [state]: 1 a health event
 * (AddEventRecordUiState, titled by its event type, Medication or Vaccination), 7 a weight record,
 * 15 a sale, 21 an expense, 27 a flock. A state of another type throws ClassCastException.
 */
fun TopBarTitle(state: Any?, kind: Int): @Composable () -> Unit = {
    Text(text = topBarTitleText(state, kind))
}

/**
 * Every kind not listed falls to the flock branch, so any such kind needs an AddFlockUiState or
 * the cast throws.
 */
internal fun topBarTitleText(state: Any?, kind: Int): String = when (kind) {
    1 -> {
        val form = state as AddEventRecordUiState
        // An eventType index outside evenTypes falls back to the words Health Event. For example,
        // index 5 with two event types gives Add Health Event, or Edit Health Event while a record
        // is being edited.
        val type = form.evenTypes.getOrNull(form.eventType) ?: "Health Event"
        (if (form.editModeHealthRecord != null) "Edit " else "Add ") + type
    }
    7 -> if ((state as AddWeightRecordUiState).editWeightRecord != null) "Edit Weight Record" else "Add Weight Record"
    // The sale form counts as editing when it holds olderSaleRecord; the other forms use their own
    // edit fields.
    15 -> if ((state as AddSaleUiState).olderSaleRecord != null) "Edit Sale" else "Add Sale"
    21 -> if ((state as AddExpenseRecordUiState).editExpenseRecord != null) "Edit Expense" else "Add Expense"
    else -> if ((state as AddFlockUiState).editModeFlock != null) "Edit Flock" else "Add Flock"
}
