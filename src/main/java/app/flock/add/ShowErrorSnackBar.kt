/*
 * Effect carrying the message that ErrorSnackBarCollector shows in a snackbar.
 */
package app.flock.add

data class ShowErrorSnackBar(
    val message: String
): AddFlockEffect()
