@file:JvmName("ScreenComposables")
@file:JvmMultifileClass

package app.ui.compose

import androidx.compose.runtime.Composable
import app.farm.CreateFarmEffect
import app.farm.CreateFarmEvent
import app.farm.CreateFarmUiState

/** The create farm form for given states (CreateFarmContent; ComposableBlockLambda kind 15). */
@Composable
fun createFarmScreen(goBackScreen: () -> Unit, uiState: CreateFarmUiState, status: CreateFarmEffect?, onEvent: (CreateFarmEvent) -> Unit) {
    CreateFarmContent(goBackScreen, uiState, status, onEvent)
}
