/*
 * UI event that asks for a snackbar showing the given message.
 */
package app.eggs

data class ShowSnackBar(val message: String) : EggRecordsUiEvent()
