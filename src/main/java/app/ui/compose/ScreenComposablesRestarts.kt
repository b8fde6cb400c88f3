/*
 * Provides the create farm entry points. createFarmScreen draws CreateFarmContent from the given
 * state, and the four-argument CreateFarmRoute runs the two-argument CreateFarmRoute inside
 * runComposable with a Composer the caller supplies.
 */
@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.components.runComposable
import app.farm.CreateFarmViewModel
import app.farm.CreateFarmEffect
import app.farm.CreateFarmEvent
import app.farm.CreateFarmUiState

/** The create farm form for given states (CreateFarmContent; ComposableBlockLambda kind 15). */
@Composable
fun createFarmScreen(goBackScreen: () -> Unit, uiState: CreateFarmUiState, status: CreateFarmEffect?, onEvent: (CreateFarmEvent) -> Unit) {
    // State comes in as arguments and user actions leave only through onEvent; nothing is kept
    // here.
    CreateFarmContent(goBackScreen, uiState, status, onEvent)
}

/** The create farm screen with its view model given, as ScreenContentInvoker kind 21 restarts it. */
fun CreateFarmRoute(goBackScreen: () -> Unit, viewModel: CreateFarmViewModel, composer: Composer, changed: Int) {
    runComposable(composer) { CreateFarmRoute(goBackScreen, viewModel) }
}
