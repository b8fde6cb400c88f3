/*
 * Builds the farm selection state from five streams: the user's farms, pending invitations, the
 * stored active farm id, the user document and a local error message. An emission from any of them
 * recomputes the whole state. The state is shared eagerly from creation, with a loading default
 * until every stream has emitted once. Events and invitation answers launch work in the view
 * model's scope and report failures only through the message stream, which feeds back into the
 * state.
 */
package app.farm

import android.app.Application
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.firestore.EggRepository
import app.datastore.DataStoreManager
import app.premium.PremiumPlanRepository
import app.screens.PendingInvitesByEmailQuery
import app.subscription.SubscriptionUtils
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FarmInvitation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Farm selection: the signed-in user's farms and invitations, the active farm kept in the data
 * store, and the plan facts for farm creation.
 */
class SelectFarmViewModel(
    private val farmRepository: FarmDataRepository,
    val purchaseRepository: PremiumPlanRepository,
    private val dataStoreManager: DataStoreManager,
    val application: Application
) : ViewModel() {
    val TAG = "SelectFarmViewModel"

    private val message = MutableStateFlow<String?>(null)
    /**
     * The uid and e-mail are read once at construction. A signed-out user gives empty strings, and
     * a later sign-in is not picked up by this instance.
     */
    private val uid = FirebaseAuth.getInstance().currentUser?.uid.orEmpty()
    private val email = FirebaseAuth.getInstance().currentUser?.email.orEmpty()

    /**
     * combine waits for a first value from every flow, so isLoading stays true until farms,
     * invitations, farm id, user and message have all emitted.
     */
    val uiState: StateFlow<SelectFarmUiState> = combine(
        farmRepository.observeFarms(uid, email),
        // the pending invitations to this e-mail address, through the first commit's query
        callbackFlow<Result<List<FarmInvitation>>> { with(PendingInvitesByEmailQuery(EggRepository(farmRepository.firestore, 0), email)) { query() } }
            .map { it.getOrDefault(emptyList()) },
        dataStoreManager.farmIdFlow,
        farmRepository.observeUser(uid),
        message
    ) { farms, invitations, activeFarmId, user, message ->
        val subscription = user?.subscription
        // equals on a nullable String is null-safe, so a missing plan gives false. For example,
        // the plan "Trial" makes isTrial true, so hasPremiumPlan is false even though a plan is
        // set.
        val isTrial = subscription?.plan.equals("trial", ignoreCase = true)
        // activeFarm is null when the stored id names a farm that is no longer in the list, for
        // example after it was deleted or access was lost.
        SelectFarmUiState(
            isLoading = false,
            farms = farms,
            activeFarm = farms.firstOrNull { it.id == activeFarmId },
            items = invitations,
            message = message,
            hasPremiumPlan = subscription?.plan != null && !isTrial,
            hasCurrentPlanExpired = subscription != null && SubscriptionUtils.isExpired(subscription),
            isUserEnrolledInTrial = isTrial || user?.trialOffered == true,
            trialDays = FirebaseRemoteConfig.getInstance().getLong("trial_period_days"),
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SelectFarmUiState())

    fun onEvent(event: SelectFarmEvent) {
        when (event) {
            is SelectFarm -> setActiveFarm(event.farm)
            is DeleteFarm -> viewModelScope.launch {
                try {
                    farmRepository.deleteFarm(event.farm)
                    if (dataStoreManager.farmIdFlow.first() == event.farm.id) {
                        dataStoreManager.saveFarmId(null)
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Failed to delete farm", e)
                    // Failures surface through the message flow, which emits the state again with
                    // this text; nothing in this class clears it afterwards.
                    message.value = "Failed to delete farm"
                }
            }
        }
    }

    fun setActiveFarm(farm: Farm) {
        // Only writes to the data store; the state's activeFarm follows when farmIdFlow emits the
        // new id.
        viewModelScope.launch { dataStoreManager.saveFarmId(farm.id) }
    }

    fun acceptInvitation(invitation: FarmInvitation) = answerInvitation(invitation, "accepted")

    fun rejectInvitation(invitation: FarmInvitation) = answerInvitation(invitation, "declined")

    /**
     * Accept and decline share this path. An accepted invitation's farm then arrives through
     * observeFarms' stream of accepted invitations.
     */
    private fun answerInvitation(invitation: FarmInvitation, status: String) {
        viewModelScope.launch {
            try {
                farmRepository.updateInvitationStatus(invitation, status)
            } catch (e: Exception) {
                Log.e(TAG, "Failed to answer invitation", e)
                message.value = "Failed to update invitation"
            }
        }
    }
}
