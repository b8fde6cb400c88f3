/*
 * Effect asking the screen to show this message in a snackbar.
 */
package app.preferences

data class ShowSnackBar(val message: String) : EditPreferencesScreenEffect()
