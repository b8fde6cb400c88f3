/*
 * For ShowErrorSnackBar, shows the message with a dismiss action, suspends until the snackbar
 * closes, then sends PopScreen; any other effect is ignored.
 */
package app.ui.addweight

import androidx.compose.material3.SnackbarHostState

suspend fun ShowErrorSnackBarEffect(
    action: AddWeightRecordEffect,
    scaffoldState: SnackbarHostState,
    calLBack:(AddWeightRecordEvent) -> Unit
) {
    if (action is ShowErrorSnackBar) {
        scaffoldState.showSnackbar(
            message = action.message,
            withDismissAction = true
        )
        calLBack(PopScreen)
    }
}
