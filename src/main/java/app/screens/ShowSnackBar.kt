/*
 * Dismissible event whose message InviteEffectHandler shows as a snackbar.
 */
package app.screens

data class ShowSnackBar(override val message: String) : DismissEvent()
