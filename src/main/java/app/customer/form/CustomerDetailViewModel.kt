/*
 * Follows the active farm's id from dataStoreManager and, for each id, watches the customer named
 * by the CUSTOMER_ID argument together with that customer's sales, writing each combined emission
 * into uiState. flatMapLatest drops the previous farm's watch when the farm id changes, and the
 * collection lasts as long as viewModelScope.
 */
package app.customer.form

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The customer named by the CUSTOMER_ID argument with its sales, in the active farm; the edit
 * events replace uiState's customer with a changed copy.
 */
class CustomerDetailViewModel(
    savedStateHandle: SavedStateHandle,
    @JvmField val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {
    val uiState = MutableStateFlow(CustomerDetailState())

    init {
        val customerId = savedStateHandle.get<String>("CUSTOMER_ID")
        // Without a CUSTOMER_ID argument nothing is collected, and uiState keeps its default
        // state.
        if (customerId != null) {
            // Null farm ids are skipped, so nothing is shown until a farm is active; combine emits
            // only after both the customer flow and the sales flow have produced a value.
            dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { farmId ->
                combine(
                    repository.observeCustomer(farmId, customerId),
                    repository.observeCustomerSales(farmId, customerId),
                ) { customer, sales -> Triple(farmId, customer, sales) }
            }.onEach { (farmId, customer, sales) ->
                uiState.update { it.copy(customer = customer, sales = sales, farmId = farmId) }
            }.launchIn(viewModelScope)
        }
    }
}
