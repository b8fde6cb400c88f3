package app.expense

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.composables.ScreenContentLambda

/**
 * The add or edit expense form: category with "+ Expense Category", amount, date and notes. A
 * finished save calls goBackScreen, as does up.
 */
@Composable
fun AddExpenseForm(
    uiState: AddExpenseRecordUiState,
    goBackScreen: () -> Unit,
    onEvent: (ExpenseCategoryEvent) -> Unit,
    snackbarHostState: SnackbarHostState,
    saveState: AddExpenseAction?
) {
    // app.ui.composables.ScreenContentLambda kind 9: the top bar ("Add Expense", "Edit Expense" when
    // editing) with the back arrow, Save, the snackbar host and the form (app.addevent.PageBodies'
    // expensePage: AddExpenseCallbacks kind 1's items).
    ScreenContentLambda(uiState, goBackScreen, onEvent, snackbarHostState, saveState, 9).invoke(currentComposer, 0)
}
