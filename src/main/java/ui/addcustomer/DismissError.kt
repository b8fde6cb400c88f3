package ui.addcustomer

/**
 * Sent once the error snackbar is gone, so the effect is cleared.
 */
data object DismissError : AddCustomerEvent()
