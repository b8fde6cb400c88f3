/*
 * Effect holding the error text that ShowErrorSnackBarEffect shows in a snack bar.
 */
package ui.addcustomer

data class ShowErrorSnackBar(val message: String) : AddCustomerEffect()
