package app.sale.action

import android.app.Application
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.datastore.DataStoreManager
import app.flocks.FlockRepository
import app.repository.FarmRepository
import com.google.firebase.Timestamp
import com.prirarix.app.features.reminders.DueReminderWorker
import com.prirarix.app.models.Customer
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class AddSaleViewModel(
    val farmRepository: FarmRepository,
    val flockRepository: FlockRepository,
    val saleRepository: FarmRepository,
    dataStoreManager: DataStoreManager,
    val application: Application,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A null flock id makes the flock part of the state emit null instead of stopping the combine.
     */
    val flockIdFlow = MutableStateFlow<String?>(null)
    val customerIdFlow = MutableStateFlow<String?>(null)
    val formStateFlow = MutableStateFlow(AddSaleUiState())
    val messageFlow = MutableStateFlow<UiEvent?>(null)
    val uiEvent: StateFlow<UiEvent?> = messageFlow.asStateFlow()
    /**
     * combine waits for every source, so uiState stays at its initial value until a farm id
     * arrives; the customer part also runs while no customer is chosen.
     */
    val uiState: StateFlow<AddSaleUiState> = combine(
        formStateFlow,
        combine(dataStoreManager.farmIdFlow.filterNotNull(), flockIdFlow) { farmId, flockId ->
            farmId to flockId
        }.transformLatest<Pair<String, String?>, Any?> {
            // transformLatest cancels the previous lookup whenever the farm or flock id changes.
            FlockDataCoroutine(this@AddSaleViewModel, 1)(this, it)
        },
        combine(dataStoreManager.farmIdFlow.filterNotNull(), customerIdFlow) { farmId, customerId ->
            farmId to customerId
        }.transformLatest<Pair<String, String?>, Any?> {
            FlockDataCoroutine(this@AddSaleViewModel, 0)(this, it)
        },
        dataStoreManager.farmIdFlow,
    ) { form, flock, customer, farmId ->
        form.copy(flock = flock as FlockAddition?, customer = customer as Customer?, farmId = farmId)
    }.stateIn(
        viewModelScope,
        SharingStarted.Lazily,
        AddSaleUiState()
    )

    init {
        // An edit opened from the sale detail loads the stored sale into the form.
        // LoadSalesContinuation starts LoadSaleCoroutine on the main dispatcher.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = LoadSalesContinuation(this, null) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun saveSale(state: AddSaleUiState, farmId: String, record: SaleRecord, action: OnSaveClicked) {
        SaveSaleCoroutine(this, state, farmId, record, action.onSaved)()
    }

    fun loadFlock(action: SetFlockId) {
        flockIdFlow.update { action.flockId }
    }

    fun scheduleDueReminder(
        farmId: String,
        dueDate: Timestamp,
        dueTime: Instant,
        saleIdHex: String?,
    ) {
        enqueueDueReminder(application, farmId, dueDate, dueTime, saleIdHex)
    }
}

/**
 * Enqueues the sale's daily due reminder (unique work named by the sale id), first run at the due
 * date's day and the reminder's time.
 */
fun enqueueDueReminder(
    application: Context,
    farmId: String,
    dueDate: Timestamp,
    dueTime: Instant,
    saleIdHex: String?,
) {
    // Delay in milliseconds until the first reminder, worked out from the due date and time.
    val delay = dueReminderDelay(dueDate, dueTime)
    val input = workDataOf(
    "saleIdHex" to saleIdHex,
    "farmId" to farmId,
        )

    // After the initial delay the reminder repeats once a day until the work is cancelled or
    // replaced.
    val work = PeriodicWorkRequestBuilder<DueReminderWorker>(1, TimeUnit.DAYS)
        .setInitialDelay(delay, TimeUnit.MILLISECONDS)
        .setInputData(input)
        .build()
    // The sale id is used as the unique work name
    WorkManager.getInstance(application)
        .enqueueUniquePeriodicWork(saleIdHex ?: "", ExistingPeriodicWorkPolicy.UPDATE, work)
}

/**
 * Milliseconds from now until the due date's day at the reminder's time of day, in the device's
 * zone; 0 when that moment has passed.
 */
private fun dueReminderDelay(dueDate: Timestamp, dueTime: Instant): Long {
    val zone = ZoneId.systemDefault()
    val day = dueDate.toInstant().atZone(zone).toLocalDate()
    val time = dueTime.atZone(zone).toLocalTime()
    val first = LocalDateTime.of(day, time).atZone(zone).toInstant().toEpochMilli()
    return maxOf(0L, first - System.currentTimeMillis())
}
