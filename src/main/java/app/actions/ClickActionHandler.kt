/*
 * Runs one of several click actions picked by the integer kind, so one callable object can serve
 * many buttons. Each instance holds four untyped slots (context, payload, argument, store) whose
 * meaning depends on kind. invoke casts each slot to the type its branch expects. The secondary
 * constructors fix the slot order and kind for the sale-or-customer launcher (2) and the
 * preferences save (7). The other kinds go through the primary or CoroutineScope constructor.
 */
package app.actions

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import app.farm.FarmCreationGate
import app.farm.SelectFarmViewModel
import app.farm.screens.SettingScreenUiState
import braleza.FeedTypeEntity
import braleza.FeedTypeForm
import app.flock.ui.FlockDetailUiState
import app.flock.ui.FlockDetailViewModel
import app.flock.ui.FlockReadyCoroutine
import app.preferences.EditPreferencesUiState
import app.preferences.EditPreferencesViewModel
import app.preferences.SavePreferences
import app.subscription.SubscriptionUtils
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui.expenses.OnAddNewCategory
import app.ui2.DiseaseTypesUiState
import app.ui2.OnAddNewType
import com.prirarix.app.models.AppPreferences
import com.prirarix.app.ui.dashboard.customers.add.AddCustomerActivity
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Slot types must match the branch picked by kind; a mismatch is only caught at invoke time, as a
 * ClassCastException.
 */
class ClickActionHandler(
    val context: Any?,
    val payload: Any?,
    val argument: Any?,
    val store: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Takes the scope first but stores it as payload, the slot that branches 0, 8 and the fallback
     * launch from.
     */
    constructor(
        payload: CoroutineScope,
        argument: Any?,
        context: Any?,
        store: Any?,
        kind: Int,
    ) : this(context, payload, argument, store, kind)

    /**
     * Fixes kind 2: payload is the settings UI state, argument the flag set when an owner's
     * subscription has expired, store the selected index.
     */
    constructor(
        payload: SettingScreenUiState?,
        context: Context,
        argument: MutableState<Boolean>,
        store: MutableIntState,
    ) : this(context, payload, argument, store, 2)

    /**
     * Fixes kind 7; the argument callback becomes the trailing lambda passed to SavePreferences.
     */
    constructor(
        context: FocusManager,
        payload: EditPreferencesViewModel,
        store: MutableState<EditPreferencesUiState>,
        argument: () -> Unit,
    ) : this(context, payload, argument, store, 7)

    /**
     * Always returns Unit (kind 1, the work foreground update, stands in WorkForegroundAction).
     */
    override fun invoke(): Any? {
        when (kind) {
            // Kind 0 runs the argument action only when the active network reports Wi-Fi, cellular
            // or Ethernet transport; otherwise it shows the no-internet snackbar.
            0 -> {
                val context = context as Context
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // A null active network or null capabilities makes isConnected false, so the
                // device is treated as offline.
                val activeNetwork = connectivityManager.activeNetwork
                val capabilities =
                    activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

                val isConnected =
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                        capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true

                // showSnackbar suspends, so it has to run in a coroutine launched from the payload
                // scope, not directly in this callback.
                if (!isConnected) {
                    (payload as CoroutineScope).launch {
                        ShowNoInternetMessage(
                            store as SnackbarHostState,
                        )
                    }
                } else {
                    (argument as () -> Unit).invoke()
                }
            }

            // Kind 2: an owner with an expired subscription only gets the flag set, and no screen
            // opens. Otherwise a store value of 0 opens a new sale with SALE_EDIT_FLOW false, and
            // any other value opens the add-customer screen. Non-owners, including a null state,
            // skip the subscription check.
            2 -> {
                val SettingUi = payload as SettingScreenUiState?
                if (SettingUi?.isOwnerRole == true) {
                    val subscription = SettingUi.user?.subscription
                    // A null subscription counts as not expired, so the owner still gets the
                    // launch.
                    if (subscription != null && SubscriptionUtils.isExpired(subscription)) {
                        (argument as MutableState<Boolean>).value = true
                    } else {
                        val context = context as Context
                        if ((store as MutableIntState).intValue == 0) {
                            context.startActivity(
                                (Intent(
                                    context,
                                    AddSaleActivity::class.java,
                                )).putExtra(
                                    "SALE_EDIT_FLOW",
                                    false,
                                ),
                            )
                        } else {
                            context.startActivity(
                                Intent(
                                    context,
                                    AddCustomerActivity::class.java,
                                ),
                            )
                        }
                    }
                } else {
                    val context2 = context as Context
                    if ((store as MutableIntState).intValue == 0) {
                        context2.startActivity(
                            (Intent(
                                context2,
                                AddSaleActivity::class.java,
                            )).putExtra(
                                "SALE_EDIT_FLOW",
                                false,
                            ),
                        )
                    } else {
                        context2.startActivity(
                            Intent(
                                context2,
                                AddCustomerActivity::class.java,
                            ),
                        )
                    }
                }
            }

            // Kind 3 resets four states: the boolean to false, the nullable string to null and
            // both doubles to 0.0.
            3 -> {
                (context as MutableState<Boolean>).value = false
                (payload as MutableState<String?>).value = null
                (argument as MutableState<Double>).value = 0.0
                (store as MutableState<Double>).value = 0.0
            }

            // Kinds 4 to 6 share one pattern. The context callback receives an add event built
            // from the farm id and the typed name. Then the name is cleared and the boolean set to
            // false. The name is read before it is cleared, so the event carries the entered text.
            4 -> {
                val uiState = payload as DiseaseTypesUiState
                (context as (Any?) -> Unit).invoke(
                    OnAddNewType(
                        uiState.farmId,
                        (argument as MutableState<String>).value,
                    ),
                )
                (argument as MutableState<String>).value = ""
                (store as MutableState<Boolean>).value = false
            }

            // Same as kind 4, but builds OnAddNewCategory from the expense category state.
            5 -> {
                val uiState = payload as ExpenseCategoriesUiState
                (context as (Any?) -> Unit).invoke(
                    OnAddNewCategory(
                        uiState.farmId,
                        (argument as MutableState<String>).value,
                    ),
                )
                (argument as MutableState<String>).value = ""
                (store as MutableState<Boolean>).value = false
            }

            // Same pattern, passing a FeedTypeEntity built from the feed type form.
            6 -> {
                val uiState = payload as FeedTypeForm
                (context as (Any?) -> Unit).invoke(
                    FeedTypeEntity(
                        uiState.farmId,
                        (argument as MutableState<String>).value,
                    ),
                )
                (argument as MutableState<String>).value = ""
                (store as MutableState<Boolean>).value = false
            }

            // Kind 7 clears focus first, then saves only when farmId is set; with no farm id
            // nothing is saved and the argument callback never runs.
            7 -> {
                (context as FocusManager).clearFocus()
                val stateHolder = store as MutableState<EditPreferencesUiState>
                // Fields are read from the state at click time, so the saved preferences match
                // what the form shows.
                stateHolder.value.farmId?.let { farmId ->
                    (payload as EditPreferencesViewModel).handleEvent(
                        SavePreferences(
                            AppPreferences().also {
                                it.id = farmId
                                it.weightUnit =
                                    stateHolder.value.weightUnit
                                it.eggTraySize = stateHolder.value.traySize
                                it.currency = stateHolder.value.currency
                                it.eggWeightInGram =
                                    stateHolder.value.eggWeightInGram
                            },
                        ) {
                            (argument as () -> Unit).invoke()
                        },
                    )
                }
            }

            // Kind 8 launches FarmCreationGate in the payload scope with the view model, context
            // and boolean state.
            8 -> {
                (payload as CoroutineScope).launch {
                    FarmCreationGate(
                        argument as SelectFarmViewModel,
                        context as Context,
                        store as MutableState<Boolean>,
                    )
                }
            }

            else -> {
                (payload as CoroutineScope).launch {
                    // Every kind not matched above builds a FlockReadyCoroutine and calls run
                    // inside the payload scope.
                    FlockReadyCoroutine(
                        argument as () -> Unit,
                        context as MutableState<FlockDetailUiState?>,
                        store as FlockDetailViewModel,
                    ).run()
                }
            }
        }
        return Unit
    }
}
