/*
 * Holds the add-customer screen's state in three flows. uiState carries the entered fields, and
 * formState combines them with the farm id from the data store. effectState carries one-shot
 * effects such as error snack bars and is exposed read-only as state. saveCustomer hands the save
 * to SaveCustomerEffect, which writes its outcome back into effectState.
 */
package ui.addcustomer

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.datastore.DataStoreManager
import app.repository.FarmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import com.prirarix.app.models.Customer

class AddCustomerViewModel(
    val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
    application: Application,
) : AndroidViewModel(application) {

    val effectState = MutableStateFlow<AddCustomerEffect?>(null)
    val state = effectState.asStateFlow()

    val uiState = MutableStateFlow(
        AddCustomerUiState(
            farmId = null,
            name = null,
            email = null,
            phone = null,
        )
    )

    /**
     * Any farmId held in uiState is replaced by the latest stored value, and nothing is emitted
     * until both flows have emitted once.
     */
    val formState = combine(
        uiState,
        dataStoreManager.farmIdFlow,
    ) { formState, farmId -> formState.copy(farmId = farmId) }

    suspend fun saveCustomer(farmId: String, customer: Customer, event: AddCustomerEvent) {
        SaveCustomerEffect(this, farmId, customer, event)
    }
}
