package app.screens

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.EggRepository
import app.farm.FarmRepository
import app.ui.screens.ResultUtils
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
    farmRepository: FarmRepository,
    val firebase: EggRepository,
    dataStoreManager: DataStoreManager,
    val application: Application
) : ViewModel() {
    val farmState = MutableStateFlow(TeamManagerUiState())
    val farmStateFlow = MutableStateFlow<UiEffect?>(null)
    /**
     * This exposes the effect flow read-only despite its name.
     */
    val farmId = farmStateFlow.asStateFlow()
    /**
     * Without a signed-in user the empty id is observed, and filterNotNull keeps the screen from
     * emitting until a user arrives.
     */
    private val currentUserId: String? = ResultUtils.currentUser().uid
    private val userFlow = farmRepository.observeUser(currentUserId.orEmpty())
    /**
     * flatMapLatest switches to the newly selected farm and drops the old observation; null farm
     * ids and farms are skipped.
     */
    private val farmFlow = dataStoreManager.b.filterNotNull().flatMapLatest { farmRepository.observeFarm(it) }.filterNotNull()
    private val messagesFlow1 = dataStoreManager.b.transformLatest<String?, Any?> { value ->
        FarmDataCollector(0, this@TeamManagerViewModel)(this, value)
    }
    private val messagesFlow2 = dataStoreManager.b.transformLatest<String?, Any?> { value ->
        FarmDataCollector(1, this@TeamManagerViewModel)(this, value)
    }
    /**
     * combine emits only after all five flows have emitted once, so until then uiState holds the
     * loading default.
     */
    val uiState = combine(
        farmState, userFlow.filterNotNull(), farmFlow, messagesFlow1, messagesFlow2
    ) { state, user, farm, teamMembers, invites ->
        UiStateBuilder(0)(state, user, farm, teamMembers, invites)
    }
        .stateIn(viewModelScope, SharingStarted.Eagerly, TeamManagerUiState())
}
