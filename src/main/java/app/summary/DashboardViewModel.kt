/*
 * Builds the dashboard state for one flock by watching a farm id, an optional flock id and several
 * repository streams, then folding them into one DashboardUiState. A single pair of farm and flock
 * ids drives every per-flock stream, and each stream drops its old subscription when that pair
 * changes. Egg and weight data form a base state. Preferences, costs and finally flock and sale
 * figures are layered on top with copy in nested combine calls.
 */
package app.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.feed.FeedRepository
import app.flocks.FlockRepository
import app.healthrecord.ui.ObserveFarmFlockCoroutine
import app.preferences.PreferencesRepository
import app.farm.sync.FarmRepository
import app.weight.loadWeightRecords
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.ExpenseRecord
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.WeightRecord
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

/**
 * Streams carry Any? because the helper functions emit through FlowCollector<Any?>, so the combine
 * lambdas cast them back to their list or model types.
 */
@Suppress("UNCHECKED_CAST")
class DashboardViewModel(
    handle: SavedStateHandle,
    val farmRepository: EggRepository,
    val flockRepository: FlockRepository,
    val preferencesRepository: PreferencesRepository,
    feedRepository: FeedRepository,
    farmSyncRepository: FarmRepository,
    expenseFarmRepository: FarmRepository,
    saleFarmRepository: FarmRepository,
    dataStoreManager: DataStoreManager,
) : ViewModel() {

    /**
     * Starts from the FLOCK_ID_HEX saved-state entry. Null means the farm's first flock is used,
     * and assigning a new id restarts every per-flock stream.
     */
    val flockHexIdState: MutableStateFlow<String?> = MutableStateFlow(
        handle.get<String>(FLOCK_ID_HEX)
    )

    /**
     * This is a cold flow, so each collector starts its own set of repository subscriptions.
     */
    val uiState: Flow<DashboardUiState>

    init {
        // Null farm ids are filtered out below, so nothing loads until a farm id exists.
        val farmIdFlow = dataStoreManager.farmIdFlow
        // Farm id and flock id together; every data source below restarts when either changes.
        // Without a flock id (the home page) the farm's first flock is shown.
        val farmFlockFlow = combine(farmIdFlow.filterNotNull(), flockHexIdState) { farmId, flockId -> Pair(farmId, flockId) }
            .transformLatest { (farmId, flockId) ->
                if (flockId != null) emit(Pair(farmId, flockId))
                else emitAll(flockRepository.observeFlocks(farmId).mapNotNull { flocks -> flocks.firstOrNull()?.id?.let { Pair(farmId, it) } })
            }
        // Index 0 of loadFlockSuspend reads the flock record itself.
        val flockFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> {
            loadFlockSuspend(0, it, this@DashboardViewModel)
        }
        // Index 1 reads the flock's egg records from the EggRepository.
        val eggAdditionsFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> {
            loadFlockSuspend(1, it, this@DashboardViewModel)
        }
        // Its values are later cast to List<HealthRecord> and feed the health cost and the event
        // count.
        val saleFarmFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> { ObserveFarmFlockCoroutine(saleFarmRepository, 1)(this, it) }
        val feedFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> { emitAll(feedRepository.getReductionsForFlock(it.first, it.second)) }
        val farmSyncFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> { emitAll(farmSyncRepository.loadWeightRecords(it.first, it.second)) }
        // Index 0 of flockSuspend streams expense records, and index 1 below streams sale records
        // from the same repository.
        val expenseRecordsFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> {
            flockSuspend(0, it, expenseFarmRepository)
        }
        val saleRecordsFlow = farmFlockFlow.transformLatest<Pair<String, String>, Any?> {
            flockSuspend(1, it, expenseFarmRepository)
        }
        // Preferences depend only on the farm id, so switching flock does not restart this stream;
        // index 2 falls through to the preference branch.
        val preferencesFlow = farmIdFlow.filterNotNull().transformLatest<Any?, Any?> {
            loadFlockSuspend(2, it, this@DashboardViewModel)
        }
        // The base state is seeded with a default DashboardUiState, then combined with egg
        // additions and farm sync data.
        val baseStateFlow = combine(
            MutableStateFlow(DashboardUiState()), eggAdditionsFlow, farmSyncFlow
        ) { state, eggAdditions, weights -> withEggsAndWeights(state, eggAdditions as List<EggAddition>, weights as List<WeightRecord>) }
        // combine emits nothing until every source has emitted once, so no state appears until all
        // eight repository streams have produced a value. After that, any emission rebuilds the
        // state from the latest values.
        uiState = combine(
            combine(
                combine(baseStateFlow, preferencesFlow) { state, preferences -> state.copy(appPreferences = preferences as AppPreferences? ?: AppPreferences()) },
                expenseRecordsFlow,
                feedFlow,
                saleFarmFlow
            ) { state, expenses, reductions, healthRecords ->
                withCosts(state, expenses as List<ExpenseRecord>, reductions as List<FeedReduction>, healthRecords as List<HealthRecord>)
            },
            flockFlow,
            saleRecordsFlow
        ) { state, flock, sales -> withFlock(state, flock as FlockAddition?, sales as List<SaleRecord>) }
    }

    /**
     * Egg totals of the flock's additions; the average weight is that of the latest weight record.
     */
    private fun withEggsAndWeights(state: DashboardUiState, eggAdditions: List<EggAddition>, weights: List<WeightRecord>) =
        state.copy(
            goodTrays = eggAdditions.sumOf { it.goodTrays },
            badTrays = eggAdditions.sumOf { it.badTrays },
            goodEggs = eggAdditions.sumOf { it.goodEggs },
            badEggs = eggAdditions.sumOf { it.badEggs },
            showEggSummaryCard = eggAdditions.isNotEmpty(),
            avgWeightPerBird = weights.filter { it.date != null }.maxByOrNull { it.date!! }?.weight ?: 0.0f,
        )

    /**
     * Feed per bird adds each reduction's quantity divided by its bird count, with counts below 1
     * treated as 1. For example, reductions of 50 for 10 birds and 30 for 0 birds give 5 + 30 =
     * 35. An empty health record list gives 0 for both the health cost and the event count.
     */
    private fun withCosts(state: DashboardUiState, expenses: List<ExpenseRecord>, reductions: List<FeedReduction>, healthRecords: List<HealthRecord>) =
        state.copy(
            totalExpenseCost = expenses.sumOf { it.amount.toDouble() }.toFloat(),
            totalFeedCost = reductions.sumOf { it.cost }.toFloat(),
            totalHealthCheckCost = healthRecords.sumOf { it.cost.toDouble() }.toFloat(),
            totalHealthEvents = healthRecords.size,
            avgFeedConsumedPerBird = reductions.sumOf { it.quantity / maxOf(it.numberOfBirds, 1) }.toFloat(),
        )

    /**
     * The flock's counts and age in days; sales are what was paid plus what is still due.
     */
    private fun withFlock(state: DashboardUiState, flock: FlockAddition?, sales: List<SaleRecord>) =
        state.copy(
            flockHexId = flock?.id,
            mortality = flock?.numberOfDeadBirds ?: 0,
            totalActiveBirds = flock?.numberOfActiveBirds ?: 0,
            flockAge = flock?.dateOfAcquisition?.let { TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - it.toDate().time) } ?: 0L,
            totalSales = sales.sumOf { (it.paidAmount + it.dueAmount).toDouble() }.toFloat(),
        )

    /**
     * FLOCK_ID_HEX is the saved-state key read at construction for the initial flock id.
     */
    private companion object {
        const val FLOCK_ID_HEX = "FLOCK_ID_HEX"
    }
}
