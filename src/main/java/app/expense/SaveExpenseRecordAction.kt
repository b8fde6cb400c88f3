/*
 * Saves the expense form to the farm's records, either updating the record being edited or storing
 * a new one, and reports progress through the view model's saveState.
 */
package app.expense

import com.google.firebase.Timestamp
import com.prirarix.app.models.ExpenseRecord
import kotlinx.coroutines.flow.update

class SaveExpenseRecordAction(
    private val viewModel: ExpenseViewModel,
    private val form: AddExpenseRecordUiState,
    private val farmId: String,
    private val onSuccess: OnSaveClicked
) {

    suspend fun run() {

        val state = viewModel.saveState

        // Set before any repository call so the UI can show progress; on success this method sets
        // no other state.
        state.update { SavingState() }

        try {

            val editingRecord = form.editExpenseRecord

            val repo = viewModel.expenseRepository

            // A non-null editExpenseRecord means edit mode, as filled in by ExpenseViewModel's
            // init.
            if (editingRecord != null) {
                // A null cost is saved as 0f and null notes as an empty string.
                // selectedCategoryIndex must be a valid index: -1 throws here and ends in the
                // catch below.
                val updated = editingRecord.copy(
                    date = Timestamp(form.date),
                    notes = form.notes ?: "",
                    flockName = form.flockName,
                    expenseCategoryId = form.categories[form.selectedCategoryIndex].id,
                    expenseCategoryName = form.categories[form.selectedCategoryIndex].name,
                    amount = form.cost ?: 0f
                )


                repo.updateExpenseRecord(farmId, updated)
            }
            else {
                val record = ExpenseRecord().apply {
                    date = Timestamp(form.date)
                    notes = form.notes ?: ""
                    // Flock id, flock name and amount are set only when the form has them;
                    // otherwise ExpenseRecord's defaults stay.
                    form.flockHexId?.let { flockId = it }
                    form.flockName?.let { flockName = it }
                    expenseCategoryId = form.categories[form.selectedCategoryIndex].id
                    expenseCategoryName = form.categories[form.selectedCategoryIndex].name
                    form.cost?.let { amount = it }
                }

                repo.storeExpenseRecord(farmId, record)
            }

            // Called only after the repository call returns without throwing.
            onSuccess.onSaved()

        } catch (e: Exception) {

            // Any exception from the category lookups or the repository leaves the record unsaved
            // and replaces SavingState with this message.
            state.update { ShowSnackBar("Failed to save record") }
        }
    }
}
