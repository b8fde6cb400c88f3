package ui.addcustomer

/**
 * The one-off effect the add-customer screen shows: loading, or an error snackbar.
 */
sealed class AddCustomerEffect
