/*
 * Adds thin entry points to the multifile class ScreenComposablesKt that forward given states and
 * callbacks to the egg records and add expense screens. eggRecordsScreen narrows the delete state
 * with a cast before calling EggRecordsContent. The Composer-taking AddExpenseScreen overload runs
 * the view-model version through runComposable.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.ui.records

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.runComposable
import app.expense.ExpenseViewModel
import app.eggs.EggRecordsEvent
import app.eggs.EggRecordsUiEvent
import app.eggs.EggRecordsUiState
import app.eggs.NamedEntityUiState
import app.expense.AddExpenseAction
import app.expense.AddExpenseRecordUiState
import app.expense.ExpenseCategoryEvent

/*
 * Screens for given states, under the names that the compiled-form restart lambdas call
 * (app.ui.composables.ComposableBlockLambda kinds 12 and 13).
 */

/** The egg records list (EggRecordsContent); [deleteUiState] is its delete event, if any. */
@Composable
fun eggRecordsScreen(uiState: EggRecordsUiState, deleteUiState: NamedEntityUiState?, onBackPress: () -> Unit, onEvent: (EggRecordsEvent) -> Unit) {
    // A null delete state passes through the nullable cast, and any other value must be an
    // EggRecordsUiEvent or the cast throws.
    EggRecordsContent(uiState, deleteUiState as EggRecordsUiEvent?, onBackPress, onEvent)
}

/** The add expense form (AddExpenseContent). */
@Composable
fun addExpenseRecordScreen(goBackScreen: () -> Unit, uiState: AddExpenseRecordUiState, saveState: AddExpenseAction?, onEvent: (ExpenseCategoryEvent) -> Unit) {
    AddExpenseContent(goBackScreen, uiState, saveState, onEvent)
}

/** The add expense screen with its view model given, as ScreenContentInvoker kind 20 restarts it. */
fun AddExpenseScreen(goBackScreen: () -> Unit, expenseViewModel: ExpenseViewModel, composer: Composer, changed: Int) {
    runComposable(composer) { AddExpenseScreen(goBackScreen, expenseViewModel) }
}
