/*
 * Event carrying the form state to save and an onSaved callback.
 */
package app.expense


data class OnSaveClicked(val state: AddExpenseRecordUiState, val onSaved: () -> Unit) : ExpenseCategoryEvent()
