package app.sale.action

/**
 * The one-shot message of the add-sale screen: the saving dialog or a snackbar.
 */
sealed class UiEvent
