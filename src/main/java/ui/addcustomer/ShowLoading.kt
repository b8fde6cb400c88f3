package ui.addcustomer

/**
 * Shown while the customer is being saved.
 */
class ShowLoading : AddCustomerEffect()
