/*
 * Builds the team manager screen state by combining local state, the signed-in user, the selected
 * farm and two invitation lists. One-shot effects such as dialogs and snackbars travel in a
 * separate nullable flow. Farm id changes drive the farm and both lists through flatMapLatest and
 * transformLatest, so only the newest farm is observed. Invite events go to UiActionHandler, and
 * the send and delete actions set effects that the screen clears with onEventHandled.
 */
package app.screens

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.addevent.UiActionHandler
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.farm.FarmDataRepository
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class TeamManagerViewModel(
    farmRepository: FarmDataRepository,
    val firebase: EggRepository,
    dataStoreManager: DataStoreManager,
    val application: Application
) : ViewModel() {
    val farmState = MutableStateFlow(TeamManagerUiState())
    /**
     * Holds the pending effect, or null when there is none. The action classes overwrite it
     * without reading the old value.
     */
    val farmStateFlow = MutableStateFlow<DismissEvent?>(null)
    /**
     * The effect flow, read-only.
     */
    val events = farmStateFlow.asStateFlow()
    private val currentUserId: String? = FirebaseAuth.getInstance().currentUser?.uid
    private val userFlow = farmRepository.observeUser(currentUserId.orEmpty())
    private val farmFlow = dataStoreManager.farmIdFlow.filterNotNull().flatMapLatest { farmRepository.observeFarm(it) }.filterNotNull()
    private val messagesFlow1 = dataStoreManager.farmIdFlow.transformLatest<String?, Any?> { value ->
        FarmDataCollector(0, this@TeamManagerViewModel)(this, value)
    }
    private val messagesFlow2 = dataStoreManager.farmIdFlow.transformLatest<String?, Any?> { value ->
        FarmDataCollector(1, this@TeamManagerViewModel)(this, value)
    }
    /**
     * combine emits only after all five flows have produced a value, so isLoading stays true until
     * then. Null users and farms are dropped before they reach the builder.
     */
    val uiState = combine(
        farmState, userFlow.filterNotNull(), farmFlow, messagesFlow1, messagesFlow2
    ) { state, user, farm, teamMembers, invites ->
        UiStateBuilder(0)(state, user, farm, teamMembers, invites) as TeamManagerUiState
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TeamManagerUiState())

    /**
     * Invite events go to the reducer, UiActionHandler kind 17.
     */
    fun onEvent(event: InviteEvent) {
        UiActionHandler(this, 17).invoke(event)
    }

    /**
     * The shown effect is done with.
     */
    fun onEventHandled(event: DismissEvent) {
        // compareAndSet clears the effect only if it is still the one that was handled, so a newer
        // effect set in the meantime is kept.
        farmStateFlow.compareAndSet(event, null)
    }

    suspend fun sendInvite(action: AddTeamMember) = SendInviteAction(this, action).invoke()

    suspend fun deleteInvite(action: DeleteInvite) = DeleteInviteAction(this, action).invoke()
}
