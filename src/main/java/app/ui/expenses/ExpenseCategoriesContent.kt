/*
 * Wraps the screen's parameters in a ScreenContentLambda of kind 2 and invokes it at once with the
 * padding and the current composer, so the sheet, dialog and list are drawn in this composition.
 */
package app.ui.expenses

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.feed2.ScreenContentLambda

/**
 * The body of the expense categories screen: app.feed2.ScreenContentLambda kind 2, the saving
 * dialog of [message], the sheet that names a new category (open while [showDialog], its text in
 * [name]; FeedScreenContent variant 2) and the farm's categories of [state], each with its delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpenseCategoriesContent(
    padding: PaddingValues,
    state: ExpenseCategoriesUiState,
    message: UiMessage?,
    sheetState: SheetState,
    onEvent: (ExpenseCategoryAction) -> Unit,
    showDialog: MutableState<Boolean>,
    name: MutableState<String>
) {
    // onEvent is cast to (Any?) -> Any?, so the lambda must pass it only ExpenseCategoryAction
    // values; any other value throws ClassCastException when onEvent receives it.
    ScreenContentLambda(message, sheetState, state, onEvent as (Any?) -> Any?, showDialog, name, 2).invoke(padding, currentComposer, 0)
}
