package app.screens

/**
 * An input of the team manager (named AuthAction by its reducer, UiActionHandler kind 17):
 * AddTeamMember, DeleteInvite, SendInvite, CancelInviteAction, DismissSnackBarAction.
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

/**
 * The invite dialog's send was pressed: the form shows that it is busy until AddTeamMember is handled.
 */
object SendInvite : InviteEvent()
