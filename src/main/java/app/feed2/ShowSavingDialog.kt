/*
 * A signal that carries the text to show in the saving dialog.
 */
package app.feed2

data class ShowSavingDialog(
    val message: String
): FeedInventoryUiState()
