/*
 * Saves a customer through the view model's repository and runs the OnSaveClicked callback on
 * success. On any exception it publishes a ShowErrorSnackBar effect.
 */
package ui.addcustomer

import com.prirarix.app.models.Customer
import kotlinx.coroutines.flow.update

suspend fun SaveCustomerEffect(
    viewModel: AddCustomerViewModel,
    farmId: String,
    customer: Customer,
    event: AddCustomerEvent,
) {
    var saveFailed = false
    try {
        // If this call throws, control jumps to catch before onSaved, so the callback runs only
        // after the save returns normally.
        viewModel.repository.saveCustomer(farmId, customer)
        (event as OnSaveClicked).onSaved()
    } catch (e: Exception) {
        saveFailed = true
        viewModel.effectState.update {
            ShowErrorSnackBar("Error saving customer")
        }
    } finally {
        // Resets the state to null, except right after setting an error.
        if (!saveFailed) {
            viewModel.effectState.update {
                null
            }
        }
    }
}
