/*
 * Builds screen state for a feed reminder and schedules its daily background job. reminderState
 * merges the local form state with data the repository loads for the stored farm id, and it
 * queries again whenever that id changes. scheduleFeedReminder turns an instant into a first delay
 * and enqueues a once-a-day FeedInventoryWorker named by the feed id. onEvent hands events on to
 * FeedActionDispatcher.
 */
package app.feed2

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.datastore.DataStoreManager
import app.feed.FeedRepository
import com.prirarix.app.features.reminders.FeedInventoryWorker
import java.time.Instant
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.ui.composables.FeedActionDispatcher

class FeedReminderViewModel(
    val repository: FeedRepository,
    dataStoreManager: DataStoreManager,
    val application: Application
) : ViewModel() {
    val uiState = MutableStateFlow(AddFeedInventoryUiState())

    val effect = MutableStateFlow<FeedInventoryUiState?>(null)
    val farmIdFlow = effect.asStateFlow()

    /**
     * Emits only after all three sources have emitted. The middle source skips null farm ids,
     * while the last one passes them through unfiltered into farmId.
     */
    val reminderState = combine(
        uiState,
        dataStoreManager.farmIdFlow
            .filterNotNull()
            .flatMapLatest { farmId -> repository.getBraleZa(farmId) },
        dataStoreManager.farmIdFlow
    ) { state, braleZa, farmId ->
        state.copy(braleZa = braleZa, farmId = farmId)
    }

    fun scheduleFeedReminder(farmId: String, reminderTime: Instant, feedIdHex: String?) {
        // This is milliseconds since the epoch; for example, epochSecond 100 and nano 250_000_000
        // give 100_250.
        val delayMillis = reminderTime.epochSecond * 1000 + reminderTime.nano / 1_000_000
        val nowMillis = System.currentTimeMillis()
        // A time already past gets one day added, so an instant 1_000 ms ago yields 86_399_000 ms.
        val initialDelay = if (delayMillis > nowMillis) {
            delayMillis - nowMillis
        } else {
            // If the time has already passed today, schedule for tomorrow
            TimeUnit.DAYS.toMillis(1) + delayMillis - nowMillis
        }

        val workRequest = PeriodicWorkRequestBuilder<FeedInventoryWorker>(
            1, TimeUnit.DAYS
        )
            .setInitialDelay(initialDelay, TimeUnit.MILLISECONDS)
            .setInputData(
                Data.Builder()
                    .putString("feedIdHex", feedIdHex)
                    .putString("farmId", farmId)
                    .build()
            )
            .build()

        // UPDATE keeps one job per unique name, so scheduling the same feed again changes its
        // timing and input instead of adding a second job.
        WorkManager.getInstance(application).enqueueUniquePeriodicWork(
            feedIdHex ?: "",
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )
    }

    fun onEvent(event: FeedInventoryEvent) {
        FeedActionDispatcher(1, this, FeedReminderViewModel::class.java, "onEvent",
            "onEvent(Lapp/feed2/FeedInventoryEvent;)V", 0, 9).invoke(event)
    }
}
