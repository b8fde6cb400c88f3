package ui.addcustomer

/**
 * What the add-customer form sends to AddCustomerViewModel.
 */
sealed class AddCustomerEvent
