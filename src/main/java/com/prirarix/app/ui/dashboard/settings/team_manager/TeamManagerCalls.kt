/*
 * Gives the team manager screen a JVM-visible entry in the TeamManagerCalls file class, which
 * forwards the given states and callbacks to FarmScreens.SettingsContent.
 */
@file:JvmName("TeamManagerCalls")

package com.prirarix.app.ui.dashboard.settings.team_manager

import androidx.compose.runtime.Composable
import app.screens.FarmScreens
import app.screens.SettingsUiState
import app.screens.TeamManagerEvent
import app.screens.TeamManagerUiState

/**
 * The team manager screen for given states (FarmScreens.SettingsContent; ComposableBlockLambda kind
 * 10): [event] is its one-shot effect.
 */
@Composable
fun teamManagerScreen(uiState: TeamManagerUiState, event: SettingsUiState?, goBackScreen: () -> Unit, onEventHandled: (TeamManagerEvent) -> Unit) {
    // event must be a TeamManagerEvent or null, as the cast requires.
    FarmScreens.SettingsContent(uiState, event as TeamManagerEvent?, goBackScreen, onEventHandled)
}
