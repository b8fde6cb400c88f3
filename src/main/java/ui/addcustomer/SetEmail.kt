/*
 * Event carrying a new email value, sent on each edit of the email field.
 */
package ui.addcustomer

data class SetEmail(val email: String?) : AddCustomerEvent()
