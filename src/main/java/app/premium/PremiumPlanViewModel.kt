/*
 * Holds the paywall state by combining four sources: a state seed, the Qonversion product list,
 * the signed-in user's record and the selected tier index. PlanStateCombiner folds them into
 * PremiumPlanState. Purchase results reach the UI separately through eventState.
 */
package app.premium

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseAuth
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.QonversionError
import com.qonversion.android.sdk.dto.products.QProduct
import com.qonversion.android.sdk.listeners.QonversionProductsCallback
import app.farm.FarmDataRepository
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

class PremiumPlanViewModel(
    farmRepository: FarmDataRepository,
    val purchaseRepository: PremiumPlanRepository
) : ViewModel() {
    val tag = "PremiumPlanViewModel"

    /**
     * This stays public and mutable because PurchaseCallback writes success and failure events
     * into it, while the UI reads eventStateFlow.
     */
    val eventState = MutableStateFlow<SnackBarEvent?>(null)
    val eventStateFlow: StateFlow<SnackBarEvent?> = eventState.asStateFlow()
    /**
     * Each new value makes combine run PlanStateCombiner again with the new tier.
     */
    val tierIndexState = MutableStateFlow(0)


    /**
     * combine emits only after all four flows have emitted at least once, so initialValue, with
     * isLoading true, is shown until then. SharingStarted.Eagerly starts collection when the view
     * model is constructed.
     */
    val uiStateFlow: StateFlow<PremiumPlanState> = combine(
        MutableStateFlow(PremiumPlanState()),
        // Emits the products offered by Qonversion
        callbackFlow<List<QProduct>> {
            Qonversion.shared.products(object : QonversionProductsCallback {
                override fun onSuccess(products: Map<String, QProduct>) {
                    // Only the map values become the product list; the keys are dropped.
                    trySend(products.values.toList())
                }

                override fun onError(error: QonversionError) {
                    // Closing here without a value ends the product flow, so combine never emits
                    // and the state stays at initialValue.
                    close()
                }
            })
            // Keeps the flow open after the first success, so it waits for cancellation instead of
            // completing.
            awaitClose()
        },
        farmRepository.observeUser(
            FirebaseAuth.getInstance().currentUser?.uid ?: "",
        ).filterNotNull(),
        tierIndexState,
        PlanStateCombiner(this),
    )
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = PremiumPlanState()
        )

    /**
     * Tier choice, purchase and dismiss go to PurchaseEventMapper kind 0.
     */
    fun onEvent(event: PaywallEvent) {
        PurchaseEventMapper(this, 0).invoke(event)
    }
}
