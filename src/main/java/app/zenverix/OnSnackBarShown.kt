package app.zenverix

/**
 * Sent once the snackbar is gone, so the effect is cleared.
 */
data object OnSnackBarShown : Action()
