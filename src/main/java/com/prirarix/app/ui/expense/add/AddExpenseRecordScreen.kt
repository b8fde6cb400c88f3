/*
 * Collects the expense view model's form state and save state, hands both to the form, and sends
 * each form event back to ExpenseViewModel.onEvent.
 */
package com.prirarix.app.ui.expense.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.expense.AddExpenseRecordUiState
import app.expense.ExpenseViewModel
import app.expense.OnSaveClicked
import app.ui.records.AddExpenseContent

/**
 * The add or edit expense screen as AddExpenseRecordActivity calls it: the form of
 * [AddExpenseContent], whose up arrow calls [onNavigateUp] and whose finished save calls
 * [onNavigateToExpensesList].
 */
@Composable
fun AddExpenseRecordScreen(
    onNavigateUp: () -> Unit,
    onNavigateToExpensesList: () -> Unit,
    expenseViewModel: ExpenseViewModel = hiltViewModel()
) {
    // The empty AddExpenseRecordUiState gives the form something to draw before the flow first
    // emits.
    val uiState by expenseViewModel.uiState.collectAsState(initial = AddExpenseRecordUiState())
    val saveState by expenseViewModel.saveStateFlow.collectAsStateWithLifecycle()
    // A save click is copied with onSaved set to the list navigation, so only a finished save
    // leaves the screen; other events pass through unchanged.
    AddExpenseContent(onNavigateUp, uiState, saveState) { event ->
        expenseViewModel.onEvent(if (event is OnSaveClicked) event.copy(onSaved = onNavigateToExpensesList) else event)
    }
}
