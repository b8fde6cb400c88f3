/*
 * Event carrying a new name value, sent on each edit of the name field.
 */
package ui.addcustomer

data class SetName(val name: String?) : AddCustomerEvent()
