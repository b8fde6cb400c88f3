/*
 * Renders a two-tab team view inside a Scaffold, switching between the member list and the
 * invitation list by a locally remembered tab index. The dialogs in the same Scaffold are driven
 * by the caller: the upgrade dialog by the shared showUpgrade flag, which this screen clears on
 * dismiss, the error message by status, and the invite dialog by state.showBottomSheet. User
 * actions leave only through onEvent, which receives invitation list events, the dismiss object
 * and a SendInviteRequest carrying the current state and the typed email.
 */
package app.sale.action

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.screens.CancelInviteAction as DismissSendInviteDialog
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.models.FarmInvitation as FarmMember
import app.screens.InvitationHeader
import app.screens.FarmScreens.InvitationList
import app.screens.SendInviteRequest
import app.screens.TeamManagerStatus
import app.screens.TeamManagerUiState
import app.screens.FarmScreens.TeamMemberList
import app.screens.teamManagerViewTab
import app.ui.composables.EmptyText
import app.ui.popup.MessageDialog
import app.dialogs.InputDialog as SendInviteDialog
import app.subscription.PlanExpiredDialog as UpgradeDialog

/**
 * A composable function that displays the team members and the sent invites in tabs.
 *
 * @param state Current team manager UI state.
 * @param status Status of the last team manager operation.
 * @param members Members of the team.
 * @param invites Invites sent to new members.
 * @param showUpgrade Whether the upgrade dialog is shown.
 * @param onEvent Unified callback triggered when an action event occurs.
 * @param modifier Custom [Modifier] for layout styling.
 */
@Composable
fun TeamManagerScreen(
    state: TeamManagerUiState,
    status: TeamManagerStatus,
    members: List<FarmMember>,
    invites: List<FarmInvitation>,
    showUpgrade: MutableState<Boolean>,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The tab index lives only in composition: remember keeps it across recompositions, but it
    // starts again at 0 whenever this composable re-enters composition.
    val selectedTab = remember { mutableIntStateOf(0) }

    Scaffold(modifier = modifier) { padding ->
        // Dialog UI
        if (showUpgrade.value) {
            // A null plan name or null limits fall back to an empty name, no team manager access
            // and a bird count of 0, so the dialog always receives concrete values.
            val planName = state.currentPlanName.orEmpty()
            val limits = state.limits
            val hasAccess = limits?.hasTeamManagerAccess ?: false
            val supportedStock = limits?.bird ?: 0

            // Dismissing writes false into the caller's shared state, which removes this dialog on
            // the next recomposition.
            UpgradeDialog(
                title = "Upgrade Plan",
                message = "Please upgrade to continue using team manager feature.",
                planName = planName,
                hasTeamManagerAccess = hasAccess,
                bird = supportedStock,
                onDismiss = { showUpgrade.value = false }
            )
        }

        // Shown for as long as status stays Error; nothing on this screen clears it.
        if (status is TeamManagerStatus.Error) {
            MessageDialog(status.message)
        }

        // Only the Scaffold's top inset is applied to this content.
        Column(modifier = Modifier.padding(top = padding.calculateTopPadding())) {
            TabRow(selectedTabIndex = selectedTab.intValue) {
                // There is one Tab per title; clicking one stores its index, which both highlights
                // it and picks the body shown below.
                teamManagerViewTab.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTab.intValue == index,
                        onClick = { selectedTab.intValue = index },
                        text = { Text(title) }
                    )
                }
            }

            // Index 0 shows members and 1 shows invites; any other index from teamManagerViewTab
            // renders no body.
            when (selectedTab.intValue) {
                // Team members
                0 -> {
                    // The Box fills the available space so the empty-state text can be centered in
                    // it.
                    if (members.isEmpty()) {
                        Box(modifier = Modifier.fillMaxSize()) {
                            EmptyText(
                                modifier = Modifier.align(Alignment.Center).padding(16.dp),
                                text = "No team members found"
                            )
                        }
                    } else {
                        TeamMemberList(teamMembers = members)
                    }
                }
                // Invitations list
                1 -> {
                    Column(modifier = Modifier.padding(16.dp)) {
                        InvitationHeader()
                        if (invites.isEmpty()) {
                            Box(modifier = Modifier.fillMaxSize()) {
                                EmptyText(
                                    modifier = Modifier.align(Alignment.Center).padding(16.dp),
                                    text = "No invites found"
                                )
                            }
                        } else {
                            // Each event from the invitation list is passed to onEvent unchanged.
                            InvitationList(invites = invites) {
                                onEvent(it)
                            }
                        }
                    }
                }
            }
        }

        // The invite dialog is controlled by state.showBottomSheet, so closing it depends on the
        // caller updating state after DismissSendInviteDialog is sent.
        if (state.showBottomSheet) {
            // Confirm pairs the typed email with the state captured in this composition.
            SendInviteDialog(
                title = "Send Invite",
                placeholder = "Enter email address",
                confirmText = "Send Invite",
                onDismiss = { onEvent(DismissSendInviteDialog) },
                onConfirm = { invitedEmail ->
                    onEvent(
                        SendInviteRequest(
                            state = state,
                            invitedEmail = invitedEmail
                        )
                    )
                }
            )
        }
    }
}
