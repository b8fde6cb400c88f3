package app.records

/**
 * Sent once the snackbar is gone, so the effect is cleared.
 */
data object SupplierCancel : UiEvent
