package ui.addcustomer

import com.prirarix.app.models.Customer
import kotlinx.coroutines.flow.update

suspend fun SaveCustomerEffect(
    viewModel: AddCustomerViewModel,
    farmId: String,
    customer: Customer,
    event: AddCustomerEvent,
) {
    try {
        // onSaved runs only if saveCustomer returns without throwing.
        viewModel.repository.saveCustomer(farmId, customer)
        (event as OnSaveClicked).onSaved()
    } catch (e: Exception) {
        viewModel.effectState.update {
            ShowErrorSnackBar("Error saving customer")
        }
    } finally {
        // Always resets the state to null, including right after setting an error.
        viewModel.effectState.update {
            null
        }
    }
}
