/*
 * Gives the mortality form its view model. The function gets AddMortalityViewModel from Hilt under
 * the alias AddMortalityRecordViewModel and collects its state and effect. It passes them to
 * AddMortalityRecordContent with goBackScreen and the view model's onEvent.
 */
package com.prirarix.app.ui.mortality.add

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import app.mortality.AddMortalityRecordUiState
import app.report.encode.ComposeUtils
import app.mortality.AddMortalityViewModel as AddMortalityRecordViewModel

/*
 * The first commit's ComposeUtils.AddMortalityRecordScreen (app/report/encode/ComposeUtils.kt), body
 * unchanged, as an extension of the ComposeUtils object in AddMortalityRecordActivity's package, so the
 * activity's ComposeUtils.AddMortalityRecordScreen(goBackScreen = ...) reaches it without an import.
 * It names app.mortality.AddMortalityViewModel, a file of the start closure that the build leaves out
 * so far, which ComposeUtils.kt (in the build) can't name yet; once the closure builds, it can go
 * back into the object.
 */

/** The add mortality form: the view model's state and effect, the form and its snackbar. */
@Composable
fun ComposeUtils.AddMortalityRecordScreen(goBackScreen: (String) -> Unit) {
    val viewModel: AddMortalityRecordViewModel = hiltViewModel()
    // The empty AddMortalityRecordUiState is shown until the flow first emits.
    val uiState by viewModel.uiState.collectAsState(initial = AddMortalityRecordUiState())
    val effect by collectWithLifecycle(viewModel.effect)

    // Events go straight to onEvent by reference, and goBackScreen is passed through untouched.
    AddMortalityRecordContent(goBackScreen, uiState, effect, viewModel::onEvent)
}
