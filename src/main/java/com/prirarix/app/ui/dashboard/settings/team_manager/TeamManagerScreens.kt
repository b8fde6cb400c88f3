/*
 * Builds the team manager screen in two steps. SettingsScreen collects the view model's UI state
 * and one-shot events, and routes every callback either to the view model's reducer or to its
 * event-handled report. SettingsContent keeps the selected tab, the snackbar host and the
 * invite-dialog flag. It shows each event as a snackbar and passes everything to
 * TeamManagerScaffold inside AppTheme.
 */
package com.prirarix.app.ui.dashboard.settings.team_manager

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.screens.FarmScreens
import app.screens.InviteEvent
import app.screens.TeamManagerEvent
import app.screens.TeamManagerScaffold
import app.screens.TeamManagerUiState
import app.screens.TeamManagerViewModel
import app.screens.invitations
import app.ui.theme.AppTheme

/*
 * The first commit's FarmScreens.SettingsScreen and SettingsContent (app/screens/FarmScreens.kt:
 * the team manager screen), bodies unchanged, as extensions of the FarmScreens object in
 * TeamMemberActivity's package, so that FarmScreens.SettingsScreen(...) reaches them without an
 * import. Their scaffold (app.screens.TeamManagerScaffold) is a compiled-form holder of the start
 * closure, which FarmScreens.kt (in the build) can't name yet; once the closure builds, they go
 * back into the object (with @JvmStatic: Java's ScreenContentInvoker calls SettingsScreen too).
 */

/**
 * Entry point of the team manager screen.
 */
@Composable
fun FarmScreens.SettingsScreen(viewModel: TeamManagerViewModel = hiltViewModel(), goBackScreen: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so no
    // event is collected while the screen is stopped.
    val event = viewModel.events.collectAsStateWithLifecycle()
    // The scaffold sends the invite events (AddTeamMember, DeleteInvite) through this callback too:
    // they go to the view model's reducer, the shown effects to onEventHandled.
    val onEvent: (Any) -> Unit = { if (it is InviteEvent) viewModel.onEvent(it) else viewModel.onEventHandled(it as TeamManagerEvent) }
    // Only the current values are passed, so SettingsContent recomposes on each new state or
    // event.
    SettingsContent(uiState.value, event.value, goBackScreen, onEvent)
}

/**
 * onEventHandled is the scaffold's single outgoing callback, whatever its caller routes it to.
 */
@Composable
fun FarmScreens.SettingsContent(
    uiState: TeamManagerUiState,
    event: TeamManagerEvent?,
    goBackScreen: () -> Unit,
    onEventHandled: (TeamManagerEvent) -> Unit,
) {
    val context = LocalContext.current
    // Starts at 0, the first tab; the scaffold reads and changes it.
    val selectedTab = remember { mutableIntStateOf(0) }
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts closed; the scaffold opens and closes the invite dialog through this flag.
    val showInviteDialog = remember { mutableStateOf(false) }
    rememberCoroutineScope()
    // After the snackbar has been shown, the event is reported as handled so it is not shown
    // again. showSnackbar suspends until the snackbar closes, so that report comes late.
    LaunchedEffect(event) {
        // A null event means there is nothing to show, so the effect finishes at once.
        event?.let {
            snackbarHostState.showSnackbar(it.message)
            onEventHandled(it)
        }
    }
    AppTheme(false, false) {
        // uiState goes in whole, and also as its teamMembers and invitations lists.
        TeamManagerScaffold(
            goBackScreen,
            snackbarHostState,
            uiState,
            onEventHandled,
            showInviteDialog,
            event,
            uiState.teamMembers,
            selectedTab,
            uiState.invitations
        )
    }
}
