/*
 * Forwards its four arguments unchanged to EvviViaContent. The shared JvmName and
 * JvmMultifileClass put this function in the same SharedUiKt facade class as the preferences
 * screens.
 */
@file:JvmMultifileClass
@file:JvmName("SharedUiKt")

package app.preferences

import androidx.compose.runtime.Composable
import app.evvivia.EggProductionUiState
import app.evvivia.EggTrayAction
import app.evvivia.EvviViaUiState

/** The add eggs form for given states (EvviViaContent; ComposableBlockLambda kind 11). */
@Composable
fun evviViaScreen(goBackScreen: (Boolean) -> Unit, uiState: EvviViaUiState, state: EggProductionUiState?, onEvent: (EggTrayAction) -> Unit) {
    EvviViaContent(goBackScreen, uiState, state, onEvent)
}
