/*
 * Builds the expense list's state from the stored farm id and the flock id in the navigation
 * arguments. The repository is queried again whenever either id changes. The class also holds the
 * list's one-shot effect, which state exposes read-only. Every UI event goes to a
 * FeedActionDispatcher bound to this view model's onEvent.
 */
package app.records

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.datastore.DataStoreManager
import app.farm.sync.FarmRepository
import app.repository.fetchExpenseRecords
import app.ui.composables.FeedActionDispatcher
import app.ui.screen.ExpenseRecordsUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The expense records of the flock named by FLOCK_ID_HEX, and the snackbar effect of the list.
 */
class ExpenseRecordsViewModel(
    val repository: FarmRepository,
    dataStoreManager: DataStoreManager,
    application: Application,
    handle: SavedStateHandle
) : ViewModel() {

    /**
     * Kept in a flow so it can be combined with the farm id. Nothing in this class assigns it
     * after construction.
     */
    private val flockHexId = MutableStateFlow(handle.get<String>("FLOCK_ID_HEX"))

    /**
     * Starts with no effect. state is the read-only view of this same flow.
     */
    val events = MutableStateFlow<SupplierUiState?>(null)
    val state = events.asStateFlow()

    /**
     * Without a farm or a flock the list stays empty.
     */
    val uiState: Flow<ExpenseRecordsUiState> =
        combine(dataStoreManager.farmIdFlow, flockHexId) { farmId, flockHexId -> farmId to flockHexId }
            .flatMapLatest { (farmId, flockHexId) ->
                if (farmId == null || flockHexId == null) {
                    // A single emission carrying whichever ids are present, with the records left
                    // at the state's default.
                    flowOf(ExpenseRecordsUiState(farmId, flockHexId))
                } else {
                    // flatMapLatest cancels the previous query when either id changes, so records
                    // of an earlier farm or flock don't arrive after a switch.
                    repository.fetchExpenseRecords(farmId, flockHexId)
                        .map { records -> ExpenseRecordsUiState(farmId, flockHexId, records) }
                }
            }

    fun onEvent(event: UiEvent) {
        // The final two integers are passed to the dispatcher as they stand. The JVM signature
        // string names this method so the dispatcher can identify it.
        FeedActionDispatcher(1, this, ExpenseRecordsViewModel::class.java, "onEvent",
            "onEvent(Lapp/records/UiEvent;)V", 0, 16).invoke(event)
    }

    /** repository under the names that FarmLambda (kinds 19 and 22) reads. */
    val expenseRepository: FarmRepository get() = repository
    /**
     * Both accessors return the one repository passed to the constructor.
     */
    val flockRepository: FarmRepository get() = repository
}
