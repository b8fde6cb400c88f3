package app.sale.action

/**
 * Sent once the snackbar is gone.
 */
data object SnackBarShown : UiEvent()
