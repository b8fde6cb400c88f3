/*
 * Holds the form's farm id and entered values, all nullable and all null when the view model
 * starts.
 */
package ui.addcustomer

data class AddCustomerUiState(
    val farmId: String?,
    val name: String?,
    val email: String?,
    val phone: String?,
)
