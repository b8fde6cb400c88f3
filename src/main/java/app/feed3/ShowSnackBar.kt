/*
 * Action state holding the text that ShowSnackBarEffect shows in a snackbar.
 */
package app.feed3

data class ShowSnackBar(
    val message: String
) : FeedInventoryActionState()
