/*
 * Holds the add or edit expense form for one flock and publishes it as uiState. formState carries
 * the user's input and flockId comes from the saved-state key. uiState merges both with the
 * flock's name, the farm's expense categories and the farm id from DataStoreManager. On creation,
 * a record id in the saved state makes init load that record on the IO dispatcher and copy it into
 * formState, which puts the form in edit mode. saveState is written by SaveExpenseRecordAction and
 * read by the UI through saveStateFlow.
 */
package app.expense

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.flocks.FlockRepository
import app.ui.composables.FeedActionDispatcher
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ExpenseViewModel(
    internal val expenseRepository: FarmRepository,
    private val farmRepository: FlockRepository,
    private val dataStoreManager: DataStoreManager,
    val application: Application,
    private val handle: SavedStateHandle
): ViewModel() {

    /**
     * Null until init applies the saved-state flock id; the flock lookup in uiState waits for a
     * non-null value.
     */
    private val flockId = MutableStateFlow<String?>(null)

    internal val formState =
        MutableStateFlow(AddExpenseRecordUiState())

    /**
     * Null means no save is running and no message is pending; SaveExpenseRecordAction sets
     * SavingState, then ShowSnackBar on failure.
     */
    internal val saveState =
        MutableStateFlow<AddExpenseAction?>(null)

    val saveStateFlow = saveState.asStateFlow()


    /**
     * combine emits only after every source has emitted once, so nothing appears until a farm id
     * and a flock id exist and both the flock and category lookups have produced a value. A null
     * flock or category list keeps the form's own value, and flockHexId is always replaced by the
     * current flockId.
     */
    val uiState =
        combine(
            formState,
            flockId,
            combine(
                dataStoreManager.farmIdFlow.filterNotNull(),
                flockId.filterNotNull()
            ) { x, y -> x to y }
                .filterNotNull()
                .flatMapLatest { (fid, fId) ->
                    farmRepository.getFlock(fid, fId)
                },

            dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { fid ->
                expenseRepository.observeExpenseCategories(fid)
            },
            dataStoreManager.farmIdFlow

        ) { x, y, z, categories, farmId ->

            x.copy(
                flockName = z?.name ?: x.flockName,
                categories = categories ?: x.categories,
                flockHexId = y,
                farmId = farmId
            )

        }

    init {

        handle.get<String>("FLOCK_ID_HEX")?.let { id ->
            flockId.update {
                id
            }
        }

        // Load the record being edited, if any
        viewModelScope.launch(Dispatchers.IO) {

            // Each missing prerequisite (record id, farm id, flock id or stored record) clears
            // editExpenseRecord and stops, which leaves the form in add mode.
            val recordId =
                handle.get<String>("expense_record_id")
                    ?: run {
                        formState.update { it.copy(editExpenseRecord = null) }
                        return@launch
                    }

            val farmId = dataStoreManager.farmIdFlow.first()
                ?: run {
                    formState.update { it.copy(editExpenseRecord = null) }
                    return@launch
                }

            val flockId = handle.get<String>("FLOCK_ID_HEX")
                ?: run {
                    formState.update { it.copy(editExpenseRecord = null) }
                    return@launch
                }

            val record =
                expenseRepository.getExpenseRecord(farmId, recordId)
                    ?: run {
                        formState.update { it.copy(editExpenseRecord = null) }
                        return@launch
                    }

            // Read once, so the record's stored category id can be turned into a list index.
            val categories =
                expenseRepository.observeExpenseCategories(farmId).first()

            // A record without a date shows the current time. selectedCategoryIndex becomes -1
            // when categories are null or when no category has the record's id.
            formState.update { state ->
                state.copy(
                    editExpenseRecord = record,
                    flockHexId = null,
                    cost = record.amount,
                    date = record.date?.toInstant()
                        ?: Instant.now(),
                    notes = record.notes,
                    selectedCategoryIndex =
                        categories?.indexOfFirst {
                            it.id == record.expenseCategoryId
                        }
                            ?: -1
                )
            }
        }
    }

    /**
     * Forwards the event to a FeedActionDispatcher built around this view model and invokes it.
     */
    fun onEvent(event: ExpenseCategoryEvent) {
        FeedActionDispatcher(1, this, ExpenseViewModel::class.java, "onEvent",
            "onEvent(Lapp/expense/ExpenseCategoryEvent;)V", 0, 15).invoke(event)
    }
}
