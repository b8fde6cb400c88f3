/*
 * FlockUiState case that carries a saving-dialog message string.
 */
package app.addevent

data class ShowSavingDialog(
    val message: String,
) : app.addevent.FlockUiState()
