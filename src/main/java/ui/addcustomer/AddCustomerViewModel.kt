package ui.addcustomer

import android.app.Application
import androidx.lifecycle.ViewModel
import app.repository.DataStoreManager
import app.repository.FarmRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class AddCustomerViewModel(
    val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
    private val application: Application,
) : ViewModel() {

    /**
     * Null means no one-off effect is pending.
     */
    val mutableState = MutableStateFlow<PaletteB?>(null)
    val state = mutableState.asStateFlow()

    private val mutableFormState = MutableStateFlow(
        AddCustomerUiState(
            farmId = null,
            name = null,
            email = null,
            phone = null,
        )
    )

    /**
     * Emits on changes to either source, always overwriting farmId with the active farm; nothing
     * emits until both sources have a value.
     */
    val formState = combine(
        mutableFormState,
        dataStoreManager.activeCurrentFarmId,
    ) { formState, farmId -> formState.copy(farmId = farmId) }
}
