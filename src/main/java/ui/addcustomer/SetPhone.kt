/*
 * Event carrying a new phone value, sent on each edit of the phone field.
 */
package ui.addcustomer

data class SetPhone(val phone: String?) : AddCustomerEvent()
