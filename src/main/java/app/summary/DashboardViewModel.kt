package app.summary

import P8.J_2
import P8.M_2
import P8.N_2
import P8.Y_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.DataStoreManager
import app.farm.sync.FarmRepository
import app.feed.FeedRepository
import app.flocks.FlockRepository
import app.flows.FeedFlowLambda
import app.flows.FlowPairLambda
import app.flows.StateMergeLambda
import app.healthrecord.ui.ObserveFarmFlockCoroutine
import app.preferences.PreferencesRepository
import app.records.RecordsRepository
import app.addevent.ReportExportLambda
import app.state.UiStateLambda
import app.stats.StateCombineLambda
import app.sync.FarmSyncLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest

class DashboardViewModel(
    handle: SavedStateHandle,
    val farmRepository: FarmRepository,
    val flockRepository: FlockRepository,
    val preferencesRepository: PreferencesRepository,
    feedRepository: FeedRepository,
    farmSyncRepository: RecordsRepository,
    expenseFarmRepository: RecordsRepository,
    saleFarmRepository: RecordsRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {

    /**
     * Starts from the saved-state argument, or null when it is absent.
     */
    val flockHexIdState: MutableStateFlow<String?> = MutableStateFlow(
        handle.get<String>(FLOCK_ID_HEX)
    )

    val uiState: M_2

    init {
        val farmIdFlow = dataStoreManager.farmIdFlow
        // Farm id and flock id together; every data source below restarts when either changes.
        val farmFlockFlow = N_2(J_2(farmIdFlow, 0), J_2(flockHexIdState, 0), FlowPairLambda(3, null, 18))
        // transformLatest cancels the previous flock collection as soon as a new farm and flock
        // pair arrives, so stale data is not emitted.
        val flockFlow = J_2(farmFlockFlow, 0).transformLatest<Any?, Any?> {
            loadFlockSuspend(0, it, this@DashboardViewModel)
        }
        val eggAdditionsFlow = J_2(farmFlockFlow, 0).transformLatest<Any?, Any?> {
            loadFlockSuspend(1, it, this@DashboardViewModel)
        }
        val saleFarmFlow = Y_2.u(J_2(farmFlockFlow, 0), ObserveFarmFlockCoroutine(null, saleFarmRepository, 1))
        val feedFlow = Y_2.u(J_2(farmFlockFlow, 0), FeedFlowLambda(null, feedRepository, 23))
        val farmSyncFlow = Y_2.u(J_2(farmFlockFlow, 0), FarmSyncLambda(null, farmSyncRepository, 1))
        val expenseRecordsFlow = J_2(farmFlockFlow, 0).transformLatest<Any?, Any?> {
            flockSuspend(0, it, expenseFarmRepository)
        }
        val saleRecordsFlow = J_2(farmFlockFlow, 0).transformLatest<Any?, Any?> {
            flockSuspend(1, it, expenseFarmRepository)
        }
        // Preferences depend only on the farm id, so a flock change does not restart them.
        val preferencesFlow = J_2(farmIdFlow, 0).transformLatest<Any?, Any?> {
            loadFlockSuspend(2, it, this@DashboardViewModel)
        }
        // The base state is seeded with a default DashBoardUiState, then combined with egg
        // additions and farm sync data.
        val baseStateFlow = Y_2.i(
            MutableStateFlow(DashBoardUiState()), eggAdditionsFlow, farmSyncFlow, StateCombineLambda(4, null, 16)
        )
        val stateMerge = StateMergeLambda(3, null, 7)
        // Every source feeds the final state. The combined state is then joined with the flock and
        // sale records and turned into the UI state.
        uiState = Y_2.i(
            Y_2.j(
                N_2(baseStateFlow, preferencesFlow, stateMerge),
                expenseRecordsFlow,
                feedFlow,
                saleFarmFlow,
                ReportExportLambda(5, null, 6)
            ),
            flockFlow,
            saleRecordsFlow,
            UiStateLambda(this, null, 1)
        )
    }

    private companion object {
        const val FLOCK_ID_HEX = "FLOCK_ID_HEX"
    }
}
