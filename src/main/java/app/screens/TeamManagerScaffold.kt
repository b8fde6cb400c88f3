/*
 * Draws the team manager screen by forwarding every argument, in order, to the content that
 * SaleFormContent builds. The dialog flag and selected tab are passed as states rather than
 * values, so that content reads and can set them directly.
 */
package app.screens

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.sale.action.SaleFormContent
import com.prirarix.app.models.FarmInvitation

/**
 * The team manager screen's scaffold (FarmScreens.SettingsContent): app.sale.action.SaleFormContent's
 * team manager screen (index 1), with the back bar ([goBackScreen]), the snackbar host, the invite
 * button that opens the invite sheet ([showInviteDialog]), and the body: the tabs ([selectedTab])
 * of [teamMembers] and [invitations], whose events go to [onEvent].
 */
@Composable
fun TeamManagerScaffold(
    goBackScreen: () -> Unit,
    snackbarHostState: SnackbarHostState,
    uiState: TeamManagerUiState,
    onEvent: (TeamManagerEvent) -> Unit,
    showInviteDialog: MutableState<Boolean>,
    event: TeamManagerEvent?,
    teamMembers: List<FarmInvitation>,
    selectedTab: MutableIntState,
    invitations: List<FarmInvitation>,
) {
    // SaleFormContent returns a composable function, which runs at once with this composable's
    // composer and 0 change flags, so its content is emitted in place as part of this call.
    SaleFormContent(
        goBackScreen,
        snackbarHostState,
        uiState,
        onEvent,
        showInviteDialog,
        event,
        teamMembers,
        selectedTab,
        invitations
    ).invoke(currentComposer, 0)
}
