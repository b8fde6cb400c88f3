package app.screens

/**
 * An input of the team manager (named AuthAction by its reducer, UiActionHandler kind 17):
 * AddTeamMember, DeleteInvite, CancelInviteAction, DismissSnackBarAction.
 */
abstract class InviteEvent

/**
 * Closes the invite dialog without sending.
 */
object CancelInviteAction : InviteEvent()

/**
 * Clears the shown snackbar.
 */
object DismissSnackBarAction : InviteEvent()
