/*
 * Builds the add-member event for an invite from the screen's farm and the typed address.
 */
package app.screens

import com.prirarix.app.models.FarmInvitation

/**
 * The send-invite dialog's confirm: the invitation of [invitedEmail] to the state's farm, as the
 * AddTeamMember event that UiActionHandler kind 17 checks and sends. It is keyed by farm and address,
 * so sending the same invite again overwrites it (SendInviteAction writes it under its id).
 */
fun SendInviteRequest(state: TeamManagerUiState, invitedEmail: String): AddTeamMember {
    val farm = state.farm
    val email = invitedEmail.trim()
    return AddTeamMember(
        FarmInvitation(
            id = "${farm?.id.orEmpty()}_$email",
            farmId = farm?.id.orEmpty(),
            farmName = farm?.name.orEmpty(),
            email = email,
        )
    )
}
