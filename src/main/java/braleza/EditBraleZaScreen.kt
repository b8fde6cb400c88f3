/*
 * Passes the feed types screen's state, sheet and form to a shared screen-content lambda and
 * renders it inside the scaffold padding.
 */
package braleza

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.feed2.ScreenContentLambda

/**
 * The body of the feed types screen: app.feed2.ScreenContentLambda kind 3, the saving dialog of
 * [state], the sheet that names a new type (open while [showSheet], its text in [editId];
 * FeedScreenContent variant 3) and the farm's types of [formState], each with its delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditBraleZaScreen(
    padding: PaddingValues,
    state: BraleZaUiState?,
    sheetState: SheetState,
    formState: FeedTypeForm,
    onSave: (FeedTypeAction) -> Unit,
    showSheet: MutableState<Boolean>,
    editId: MutableState<String>,
) {
    // onSave is cast to the shared lambda's untyped callback, so whatever is sent through it must
    // be a FeedTypeAction. showSheet and editId go in as MutableStates, so the sheet reads and
    // writes them in place.
    ScreenContentLambda(state, sheetState, formState, onSave as (Any?) -> Any?, showSheet, editId, 3).invoke(padding, currentComposer, 0)
}
