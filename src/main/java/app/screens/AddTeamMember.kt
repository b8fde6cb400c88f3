/*
 * Invite event that carries the farm invitation it acts on.
 */
package app.screens

import com.prirarix.app.models.FarmInvitation

data class AddTeamMember(val farmInvitation: FarmInvitation) : InviteEvent()
