/*
 * Shows the flock's expense records. ExpenseRecordsScaffold hands its callbacks, snackbar host,
 * context, state and the shared selection holder to ScreenContent in kind 5, whose list body is
 * ExpenseRecordsPage. The page lays the records out in a LazyColumn inside the scaffold padding.
 * Tapping a row first stores the record in selectedExpense and then runs UiActionInvoker kind 11
 * on it, so the scaffold and the page share that MutableState.
 */
package app.ui.records

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.callbacks.ActionCallback
import app.callbacks.ValueCallback
import app.records.ScreenContent
import app.records.UiActionInvoker
import app.records.UiEvent
import app.records.WeightRecordListItems
import app.ui.common.ContextHolder
import app.ui.screen.ExpenseRecordsUiState

/**
 * The flock's expense records: records.ScreenContent kind 5, the first commit's scaffold (the
 * "Expenses" top bar, whose back arrow calls [onBackPress], the snackbar host of
 * [snackbarHostState], the add button that opens a new record for the flock, and the list,
 * PageLambda kind 15, which keeps the tapped record in [selectedExpense]).
 */
@Composable
fun ExpenseRecordsScaffold(
    onBackPress: () -> Unit,
    snackbarHostState: SnackbarHostState,
    context: Context,
    uiState: ExpenseRecordsUiState,
    onEvent: (UiEvent) -> Unit,
    selectedExpense: MutableState<Any?>
) {
    // Each argument is cast to the type ScreenContent declares, the 5 picks the expense records
    // kind, and the result is invoked immediately with the current composer.
    ScreenContent(onBackPress as ActionCallback, snackbarHostState as Any as ContextHolder, context, uiState, onEvent as ValueCallback, selectedExpense as app.sync.MutableState<*>, 5).invoke(currentComposer, 0)
}

/**
 * The body of records.ScreenContent's expense records scaffold (PageLambda kind 15): the records in
 * the scaffold's [padding], each the first commit's row (WeightRecordListItems); a tapped record,
 * kept in [selectedExpense], opens for editing (UiActionInvoker kind 11).
 */
@Composable
fun ExpenseRecordsPage(padding: PaddingValues, uiState: ExpenseRecordsUiState, selectedExpense: MutableState<Any?>, onEvent: (UiEvent) -> Unit) {
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
        // The row renderer is built once per run of the LazyColumn content block, outside items,
        // and reused for every index.
        val row = WeightRecordListItems(uiState.records, selectedExpense, 1)
        items(uiState.records.size) { index ->
            Box(modifier = Modifier.clickable {
                // The record goes into the shared selection before UiActionInvoker kind 11 acts on
                // the same record.
                selectedExpense.value = uiState.records[index]
                UiActionInvoker(context, uiState.records[index], 11).invoke()
            }) { row(this@items, index) }
        }
    }
}
