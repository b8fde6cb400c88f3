/*
 * Effect asking the screen to show this message in a snackbar.
 */
package app.mortality

data class ShowSnackBar(val message: String) : AddMortalityEffect()
