/*
 * Holds one farm's feed-type data and one-shot UI messages. The form property streams the current
 * farm's types from the repository. The add and delete calls write to the repository and report
 * results through uiState, which the UI reads through state.
 */
package braleza

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.datastore.DataStoreManager
import app.feed.FeedRepository
import com.prirarix.app.models.FeedType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.tasks.await
import app.addevent.UiActionHandler

class BraleZaViewModel(
   val feedTypeRepository:FeedRepository,
    dataStoreManager:DataStoreManager,
    application: Application
): AndroidViewModel(application) {


    /**
     * Starts as null; each value is one message, such as a saving dialog or a snackbar, and later
     * actions replace it.
     */
    val uiState: MutableStateFlow<BraleZaUiState?> = MutableStateFlow(null)
    val state = uiState.asStateFlow()

    /**
     * Types are fetched again whenever farmId changes, and a null farmId gives an empty list. The
     * form holds the repository's types in repository order.
     */
    val form = combine(
        dataStoreManager.farmIdFlow.distinctUntilChanged().flatMapLatest { farmId ->
            if (farmId != null) feedTypeRepository.getBraleZa(farmId) else flowOf(emptyList())
        },
        dataStoreManager.farmIdFlow
    ) { braleZa, farmId ->
        FeedTypeForm(
            types = braleZa,
            farmId = farmId
        )
    }

    suspend fun addFeedType(farmId: String, feedType: FeedType) {
        AddFeedTypeCoroutine(this, farmId, feedType).run()
    }

    /**
     * Removes the document named by the feed type's id, directly through the repository's
     * Firestore instance; uiState changes only on failure, so a successful delete posts no
     * message.
     */
    suspend fun deleteFeedType(farmId: String, action: OnDeleteFeedTypeClicked) {
        try {
            feedTypeRepository.firestore.collection("farms/$farmId/braleZa")
                .document(action.feedType.id).delete().await()
        } catch (e: Exception) {
            uiState.value = ShowSnackBar("Failed to delete feed type")
        }
    }

    /**
     * Each UI action goes to a new UiActionHandler built with this view model.
     */
    fun onEvent(event: FeedTypeAction) {
        UiActionHandler(this, 16).invoke(event)
    }
}
