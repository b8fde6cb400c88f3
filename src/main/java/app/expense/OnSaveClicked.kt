package app.expense

import app.eggs.SetPreferences

/**
 * Request to save the whole form state, with onSaved passed along.
 */
data class OnSaveClicked(val state: AddExpenseRecordUiState, val onSaved: SetPreferences) : ExpenseCategoryEvent()
