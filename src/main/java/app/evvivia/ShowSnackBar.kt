/*
 * Effect asking the screen to show this message in a snackbar.
 */
package app.evvivia

data class ShowSnackBar(val message: String) : EggProductionUiState()
