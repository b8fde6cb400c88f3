/*
 * Invite event that carries the farm invitation it refers to.
 */
package app.screens

import com.prirarix.app.models.FarmInvitation

data class DeleteInvite(val farmInvitation: FarmInvitation) : InviteEvent()
