/*
 * Hands the disease types screen's message, sheet state, list state, event callback and sheet
 * flags to the shared screen lambda, and draws it inside the scaffold padding.
 */
package com.prirarix.app.ui.dashboard.settings.diseases

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.feed2.ScreenContentLambda
import app.ui2.DiseaseTypeEvent
import app.ui2.DiseaseTypesMessage
import app.ui2.DiseaseTypesUiState

/**
 * The body of the disease types screen: app.feed2.ScreenContentLambda kind 1, the saving dialog
 * of [message], the sheet that names a new type (open while [showDialog], its text in [name];
 * FeedScreenContent variant 1) and the farm's types of [state], each with its delete.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiseaseTypesContent(
    padding: PaddingValues,
    state: DiseaseTypesUiState,
    message: DiseaseTypesMessage?,
    sheetState: SheetState,
    onEvent: (DiseaseTypeEvent) -> Unit,
    showDialog: MutableState<Boolean>,
    name: MutableState<String>,
) {
    // onEvent is cast to the untyped callback, so everything sent through it must be a
    // DiseaseTypeEvent. showDialog and name are passed as MutableStates for the sheet to read and
    // write in place.
    ScreenContentLambda(message, sheetState, state, onEvent as (Any?) -> Any?, showDialog, name, 1).invoke(padding, currentComposer, 0)
}
