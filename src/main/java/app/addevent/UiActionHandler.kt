/*
 * Routes many unrelated UI callbacks through one function object, choosing the behaviour by an
 * integer kind fixed at construction. Each branch casts the captured caller object and the call
 * argument to the types that kind expects. The branches cover several jobs: closing screens,
 * starting or returning from activities, setting semantics, building lazy list and grid items, and
 * formatting a chart label. The larger branches turn form events into view model state or effect
 * flow updates, checking input and the network before launching save or delete coroutines. No
 * state is shared between calls beyond the two constructor values, and every kind returns Unit
 * except kind 13.
 */
package app.addevent

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.lazy.LazyListScope
import com.google.firebase.Timestamp
import java.util.Date
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.viewModelScope
import app.analyze.DataPoint
import app.compose.screens.IndexedListLookup
import app.sale.action.AddSaleViewModel
import app.sale.action.FlockSummaryItem
import app.sale.action.ResetFormEvent
import app.sale.action.SaleAction
import app.sale.action.SetBadEggsNotInTrayCount
import app.sale.action.SetBadEggsTrayCount
import app.sale.action.SetBirdCount
import app.sale.action.SetCustomerHexId
import app.sale.action.SetDate
import app.sale.action.SetDueDate
import app.sale.action.SetDueReminderTime
import app.sale.action.SetFlockId
import app.sale.action.SetGoodEggTrayCount
import app.sale.action.SetGoodEggsNotInTrayCount
import app.sale.action.SetIsAmountDue
import app.sale.action.SetNotes
import app.sale.action.SetPaidAmount
import app.sale.action.ShowSnackBar
import app.sale.action.SnackBarShown
import app.sale.action.FloatValueChanged
import app.sale.action.SetSaleType
import app.sale.action.ResetFormCoroutine
import app.sale.action.ToggleDueReminder
import app.sale.action.OnSaveClicked as OnSaveSaleClicked
import app.customer.form.CustomerDetailState
import app.customer.form.SalesListItemContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.ui.Modifier
import app.screens.FarmScreens
import app.EggRecordsNavAction
import app.FlocksNavAction
import app.MainNavAction
import app.farm.SelectFarm
import app.farm.SelectFarmViewModel
import app.sales.SaleListScreenUIState
import app.screens.AddTeamMember as AddTeamMemberAction
import app.screens.InviteEvent as AuthAction
import app.screens.CancelInviteAction
import app.screens.DeleteInvite as DeleteInviteAction
import app.screens.DismissSnackBarAction
import app.screens.SendInvite as SendInviteAction
import app.screens.ShowSnackBar as ShowSnackBarEffect
import app.screens.TeamManagerViewModel
import ui.addcustomer.AddCustomerViewModel
import ui.addcustomer.DismissError
import ui.addcustomer.OnSaveClicked
import ui.addcustomer.AddCustomerEvent as ProfileAction
import ui.addcustomer.SetEmail
import ui.addcustomer.SetName
import ui.addcustomer.SetPhone
import ui.addcustomer.ShowErrorSnackBar
import ui.addcustomer.ShowLoading
import app.ui.expenses.ExpenseCategoriesViewModel
import app.ui.expenses.ExpenseCategoryAction
import app.ui.expenses.OnAddNewCategory
import app.ui.expenses.UiMessage
import app.ui2.DiseaseTypeEvent as DiseaseAction
import app.ui2.DiseaseTypesViewModel as DiseaseViewModel
import app.ui2.OnAddNewType
import app.ui2.OnDeleteClicked
import app.ui2.DismissEvent as ResetDiseaseMessage
import app.ui2.ShowSnackBar as ShowDiseaseMessage
import com.prirarix.app.MainActivity
import com.prirarix.app.models.Customer
import com.prirarix.app.models.Disease
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedType
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.SaleRecord
import com.prirarix.app.models.SaleType
import com.prirarix.app.ui.dashboard.customers.details.CustomerDetailActivity
import com.prirarix.app.ui.dashboard.sales.add.AddSaleActivity
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity
import com.prirarix.app.ui.dashboard.sales.add.SelectFlockActivity
import com.prirarix.app.ui.eggs.add.EvviViaActivity
import com.prirarix.app.ui.eggs.list.EggRecordsActivity
import com.prirarix.app.ui.feedsconsumption.add.AddZenveRixRecordActivity
import com.prirarix.app.ui.flocks.add.AddFlockActivity
import com.prirarix.app.ui.flocks.list.FlocksActivity
import com.prirarix.app.ui.health.add.AddHealthEventActivity
import com.prirarix.app.ui.mortality.add.AddMortalityRecordActivity
import com.prirarix.app.ui.weight.add.AddWeightRecordActivity
import braleza.FeedTypeAction
import braleza.FeedTypeEntity
import braleza.BraleZaViewModel
import braleza.OnDeleteFeedTypeClicked
import braleza.ShowSnackBar as ShowFeedTypeMessage
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implements (Any?) -> Any? so one instance can be passed wherever a one-argument lambda is
 * expected. callerObject is the receiver captured at construction: an activity, context, view
 * model, state object, list or string, depending on kind. kind values 0 through 22 pick a branch,
 * and any other value, negatives included, falls to the else branch. Both are only read inside
 * invoke, so a kind paired with the wrong caller or argument type fails with a cast exception when
 * invoked, not when built. A null caller also fails there, since every branch casts with a
 * non-null `as`.
 */
class UiActionHandler(
    val callerObject: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * Each branch either falls through to the final `return Unit` or leaves early with its own
     * `return Unit`. Only kind 13 returns a different value, a String, so callers of other kinds
     * can ignore the result.
     */
    override fun invoke(arg: Any?): Any? {
        // The `when` is a statement, so a branch's last expression is discarded; only explicit
        // returns change the result.
        when (kind) {
            0 -> {
                // The Boolean is cast only as a type check and its value is never read: true and
                // false both close the screen. The same pattern repeats for kinds 1, 4, 8, 19 and
                // 22.
                arg as Boolean
                (callerObject as AddHealthEventActivity).finish()
            }

            1 -> {
                // Same as kind 0: any Boolean closes the mortality screen, and a non-Boolean
                // argument throws before finish runs.
                arg as Boolean
                (callerObject as AddMortalityRecordActivity).finish()
            }

            2 -> {
                // Only FlocksNavAction and EggRecordsNavAction are matched. Because the when is a
                // statement, any other MainNavAction value does nothing here and the call still
                // returns Unit.
                val navEvent = arg as MainNavAction
                when (navEvent) {
                    FlocksNavAction -> {
                        // `with` gives the activity as the Intent's context, so the Intent names
                        // its target class explicitly. The same cast is repeated on the next line
                        // to start it.
                        val intent = with(callerObject as MainActivity) {
                            Intent(this, FlocksActivity::class.java)
                        }
                        (callerObject as MainActivity).startActivity(intent)
                    }

                    EggRecordsNavAction -> {
                        // Mirrors the flocks branch, but the target is the egg records list.
                        val intent = with(callerObject as MainActivity) {
                            Intent(this, EggRecordsActivity::class.java)
                        }
                        (callerObject as MainActivity).startActivity(intent)
                    }
                }
            }

            3 -> {
                // Used as a semantics block: the receiver is the semantics scope, and the
                // accessibility description comes from the captured string.
                val state = arg as SemanticsPropertyReceiver
                state.contentDescription = callerObject as String
            }

            4 -> {
                // Like kind 0, the flag value is ignored and the weight screen always finishes.
                arg as Boolean
                (callerObject as AddWeightRecordActivity).finish()
            }

            5 -> {
                // The customer's id goes under the "CUSTOMER_ID" extra. callerObject only has to
                // be a Context, not an activity.
                val customer = arg as Customer
                val context = callerObject as Context
                val intent = Intent(context, CustomerDetailActivity::class.java)
                intent.putExtra("CUSTOMER_ID", customer.id)
                context.startActivity(intent)
            }

            6 -> {
                // Reduces add-customer events. Save validates, checks the network and launches a
                // save. The three setters copy one field into uiState, and DismissError clears the
                // effect.
                val action = arg as ProfileAction
                val viewModel = callerObject as AddCustomerViewModel
                val effectFlow = viewModel.effectState
                when (action) {
                    is OnSaveClicked -> {
                        // Loading is posted before validation, so a failing save replaces it with
                        // an error. effectFlow is a state flow, so a slow collector may see only
                        // the later value, because state flows conflate.
                        effectFlow.update { ShowLoading() }
                        val state = action.state
                        val name = state.name
                        // A null, empty or whitespace-only name is rejected; for example "   " is
                        // blank and shows the required-fields message.
                        if (name == null || name.isBlank()) {
                            effectFlow.update { ShowErrorSnackBar("Please provide input for required fields") }
                        } else if (hasInternetConnection(viewModel.getApplication<Application>())) {
                            val customer = Customer()
                            customer.name = name
                            // Email and phone are copied only when non-null; otherwise the new
                            // Customer keeps whatever defaults its constructor sets.
                            state.email?.let {
                                customer.email = it
                            }
                            state.phone?.let {
                                customer.phone = it
                            }
                            // If there is no farm id, the call returns here after ShowLoading was
                            // posted, and no later effect is set on this path.
                            val farmId = state.farmId ?: return Unit
                            // viewModelScope cancels the save when the view model is cleared.
                            // saveCustomer also receives the original action.
                            viewModel.viewModelScope.launch {
                                viewModel.saveCustomer(farmId, customer, action)
                            }
                        } else {
                            effectFlow.update { ShowErrorSnackBar("No Internet Connection") }
                        }
                    }
                    is SetName -> {
                        // copy keeps every other field. The update lambda may be rerun if another
                        // update races it, so it must have no side effects.
                        viewModel.uiState.update { it.copy(name = action.name) }
                    }
                    is SetEmail -> {
                        viewModel.uiState.update { it.copy(email = action.email) }
                    }
                    is SetPhone -> {
                        viewModel.uiState.update { it.copy(phone = action.phone) }
                    }
                    DismissError -> {
                        // Setting the effect to null clears any loading or error effect.
                        effectFlow.update { null }
                    }
                }
            }

            7 -> {
                // Emits one lazy row per sale. The key argument is null, so rows are keyed by
                // position, and IndexedListLookup(sales, 4) goes in the content-type slot.
                val scope = arg as LazyListScope
                val sales = (callerObject as CustomerDetailState).sales
                // Each row hands rendering to SalesListItemContent with the same list and variant
                // 0, called with the index and the current composer.
                scope.items(sales.size, null, IndexedListLookup(sales, 4)) { index ->
                    SalesListItemContent(sales, 0).invoke(this, index, currentComposer, 0) }
            }

            8 -> {
                // Always finishes the add-sale screen, whatever the flag value is.
                arg as Boolean
                (callerObject as AddSaleActivity).finish()
            }

            9 -> {
                // ShowSnackBarEffect's SnackBarShown: the shown message is cleared.
                if (arg === SnackBarShown) return (callerObject as AddSaleViewModel).messageFlow.update { null }
                // The identity check above runs before this cast, so SnackBarShown is handled even
                // though it never reaches the SaleAction when.
                val action = arg as SaleAction
                val viewModel = callerObject as AddSaleViewModel
                val messageFlow = viewModel.messageFlow
                // messageFlow holds the one-shot snackbar, and formStateFlow holds the editable
                // sale form. Setters update the form, while save reads the state carried by the
                // action.
                val formState = viewModel.formStateFlow
                when(action){
                    is OnSaveSaleClicked -> {
                        val state = action.state
                        // The count check depends on the sale type. EGG fails if any of its four
                        // count flags is set, BIRD fails only on the bird flag, and any other type
                        // never fails here. The flags come from the setter branches below.
                        val hasCountError = if (state.saleType == SaleType.EGG){
                            state.hasBadEggTrayCountError || state.hasGoodEggTrayCountError || state.hasGoodEggsNotInTrayError || state.hasBadEggsNotInTrayError
                        }
                        else if(state.saleType == SaleType.BIRD){
                            state.hasBirdCountError
                        }
                        else{
                            false
                        }
                        // When an amount is due, only dueAmount must be set and above zero;
                        // otherwise only paidAmount must be. For example, isAnyAmountDue false
                        // with paidAmount 0f fails, while 12.5f passes even if dueAmount is null.
                        val hasAmountError = if(state.isAnyAmountDue){
                            state.dueAmount == null || state.dueAmount <= 0
                        }
                        else{
                            state.paidAmount == null || state.paidAmount <= 0
                        }
                        // Input is validated before the network is checked, so bad input while
                        // offline shows the required-fields message.
                        if(hasCountError || hasAmountError){
                            messageFlow.update { ShowSnackBar("Provide input for required fields") }
                            return Unit
                        }
                        val application = viewModel.application
                        // The network check passes only if there is an active network whose
                        // capabilities report a Wi-Fi, cellular or Ethernet transport. Other
                        // transports count as no connection.
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            messageFlow.update { ShowSnackBar("No internet connection") }
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        // A null capabilities object is tested first, so the hasTransport calls
                        // never run on null.
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            messageFlow.update { ShowSnackBar("No internet connection") }
                            return Unit
                        }
                        // The record is built field by field from the validated state. Optional
                        // flock and customer details are copied only when present.
                        val saleRecord = SaleRecord()
                        saleRecord.saleType = state.saleType.value
                        state.flock?.id?.let {
                            saleRecord.flockId = it
                        }
                        state.flock?.name?.let {
                            saleRecord.flockName = it
                        }
                        state.customer?.id?.let {
                            saleRecord.customerId = it
                        }
                        state.customer?.name?.let {
                            saleRecord.customerName = it
                        }
                        // All five counts are copied whatever the sale type, so an egg sale also
                        // carries the current birdCount and a bird sale the egg counts.
                        saleRecord.goodEggTrayCount = state.goodEggTrayCount
                        saleRecord.badEggTrayCount = state.badEggTrayCount
                        saleRecord.goodEggsNotInTray = state.goodEggsNotInTray
                        saleRecord.badEggsNotInTray = state.badEggsNotInTray
                        saleRecord.birdCount = state.birdCount
                        // Null amounts are stored as 0f. For example, a fully paid sale with
                        // dueAmount null is saved with dueAmount 0f.
                        saleRecord.paidAmount = state.paidAmount ?: 0f
                        // Without a selected flock, birdType is stored as 0.
                        saleRecord.birdType = state.flock?.birdType ?: 0
                        saleRecord.dueAmount = state.dueAmount ?: 0f
                        state.notes?.let {
                            saleRecord.notes = it
                        }
                        // Date.from takes an Instant, so state.date and state.dueDate are
                        // converted to Firebase Timestamps through java.util.Date. An Instant
                        // outside Date's range makes Date.from throw.
                        saleRecord.date = Timestamp(Date.from(state.date))
                        saleRecord.dueDate = Timestamp(Date.from(state.dueDate))
                        // The reminder time is written only when the reminder is on; otherwise
                        // reminderTime keeps the record's default.
                        if (state.isDueReminderEnabled){
                            saleRecord.reminderTime = Timestamp(Date.from(state.dueReminderTime))
                        }
                        // A missing farm id ends the save quietly after validation and the network
                        // check, with no message posted.
                        val farmId = state.farmId ?: return Unit
                        viewModel.viewModelScope.launch {
                            // saveSale gets the form state and the action as well as the built
                            // record.
                            viewModel.saveSale(state, farmId, saleRecord, action)
                        }
                    }
                    // Each count must be non-negative and fit the flock's stock plus what the edited record already holds.
                    is SetBadEggsNotInTrayCount -> {
                        // The limit is the flock's stock plus the count already on the record
                        // being edited. For example, with 10 bad eggs in stock and an older record
                        // holding 3, the allowed range is 0 to 13, so 14 or -1 sets the error.
                        // With no flock selected the error is always false.
                        formState.update {
                            val flock = action.state.flock
                            val hasError = flock != null && (action.badEggsNotInTray < 0
                                    || action.badEggsNotInTray > flock.badEggs + (action.state.olderSaleRecord?.badEggsNotInTray ?: 0))
                            // The entered value is stored even when it is out of range, so the
                            // field keeps what was typed while the error flag is set.
                            it.copy(badEggsNotInTray = action.badEggsNotInTray, hasBadEggsNotInTrayError = hasError)
                        }
                    }
                    is SetBadEggsTrayCount -> {
                        formState.update {
                            // The flock and older record are read from action.state, while the
                            // copy is applied to the flow's current value.
                            val flock = action.state.flock
                            val hasError = flock != null && (action.badEggTrayCount < 0
                                    || action.badEggTrayCount > flock.badTrays + (action.state.olderSaleRecord?.badEggTrayCount ?: 0))
                            it.copy(badEggTrayCount = action.badEggTrayCount, hasBadEggTrayCountError = hasError)
                        }
                    }
                    is SetBirdCount -> {
                        formState.update {
                            val flock = action.state.flock
                            // For a new sale olderSaleRecord is null, so with 50 active birds the
                            // limit is 50 and 51 is an error. Editing a record that sold 5 raises
                            // it to 55.
                            val hasError = flock != null && (action.birdCount < 0
                                    || action.birdCount > flock.numberOfActiveBirds + (action.state.olderSaleRecord?.birdCount ?: 0))
                            it.copy(birdCount = action.birdCount, hasBirdCountError = hasError)
                        }
                    }
                    is SetDate ->{
                        formState.update { it.copy(date = action.date) }
                    }
                    is SetNotes ->{
                        formState.update { it.copy(notes = action.notes) }
                    }
                    is SetDueDate ->{
                        formState.update { it.copy(dueDate = action.dueDate) }
                    }
                    is SetGoodEggsNotInTrayCount -> {
                        formState.update {
                            val flock = action.state.flock
                            // Same rule for loose good eggs: the allowed range is 0 to the flock's
                            // goodEggs plus the edited record's goodEggsNotInTray.
                            val hasError = flock != null && (action.goodEggsNotInTray < 0
                                    || action.goodEggsNotInTray > flock.goodEggs + (action.state.olderSaleRecord?.goodEggsNotInTray ?: 0))
                            it.copy(goodEggsNotInTray = action.goodEggsNotInTray, hasGoodEggsNotInTrayError = hasError)
                        }
                    }
                    is SetGoodEggTrayCount -> {
                        formState.update {
                            val flock = action.state.flock
                            // Same rule for good trays, against flock.goodTrays plus the edited
                            // record's tray count.
                            val hasError = flock != null && (action.goodEggTrayCount < 0
                                    || action.goodEggTrayCount > flock.goodTrays + (action.state.olderSaleRecord?.goodEggTrayCount ?: 0))
                            it.copy(goodEggTrayCount = action.goodEggTrayCount, hasGoodEggTrayCountError = hasError)
                        }
                    }
                    is SetFlockId -> {
                        // Loading the flock runs on the IO dispatcher, and this branch writes no
                        // state itself.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.loadFlock(action)
                        }
                    }
                    is SetPaidAmount ->{
                        formState.update { it.copy(paidAmount = action.paidAmount) }
                    }
                    is SetIsAmountDue ->{
                        formState.update { it.copy(isAnyAmountDue = action.isAmountDue) }
                    }
                    is SetCustomerHexId ->{
                        // A null hex id is stored as the empty string, so the flow never holds
                        // null.
                        viewModel.customerIdFlow.update { action.customerHexId ?: "" }
                    }
                    is ToggleDueReminder ->{
                        formState.update { it.copy(isDueReminderEnabled = action.isEnabled) }
                    }
                    is SetDueReminderTime ->{
                        formState.update { it.copy(dueReminderTime = action.reminderTime) }
                    }
                    is ResetFormEvent -> {
                        // The reset event here only clears the pending message and leaves form
                        // fields unchanged.
                        messageFlow.update { null }
                    }
                    is FloatValueChanged -> {
                        // FloatValueChanged sets dueAmount, not paidAmount, which has its own
                        // SetPaidAmount event.
                        formState.update { it.copy(dueAmount = action.amount) }
                    }
                    is SetSaleType -> {
                        // Changing the sale type runs ResetFormCoroutine in viewModelScope; the
                        // object is built with the view model and action, then invoked inside the
                        // coroutine.
                        viewModel.viewModelScope.launch { ResetFormCoroutine(viewModel, action)() }
                    }
                }
            }

            10 -> {
                // Adds exactly four fixed items for one flock addition, not one item per element.
                val scope = arg as LazyListScope
                val flockAddition = callerObject as FlockAddition
                // Four items are added in fixed order, using FlockSummaryItem indexes 0 to 3.
                scope.item { with(FlockSummaryItem(flockAddition, 0)) { invoke() } }
                scope.item { with(FlockSummaryItem(flockAddition, 1)) { invoke() } }
                scope.item { with(FlockSummaryItem(flockAddition, 2)) { invoke() } }
                scope.item { with(FlockSummaryItem(flockAddition, 3)) { invoke() } }
            }

            // Returns the picked customer to the screen that launched this picker. The Intent only
            // carries result data through setResult, and nothing is started with it.
            11 -> {
                val customer = arg as Customer
                val activity: Activity = callerObject as SelectCustomerActivity
                val intent = Intent(activity, AddSaleActivity::class.java)
                // The id and name travel under "CUSTOMER_HEX_ID_KEY" and "CUSTOMER_NAME_KEY" with
                // RESULT_OK, and the picker then closes.
                intent.putExtra("CUSTOMER_HEX_ID_KEY", customer.id)
                intent.putExtra("CUSTOMER_NAME_KEY", customer.name)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            12 -> {
                val flock = arg as FlockAddition
                val activity: Activity = callerObject as SelectFlockActivity
                val intent = Intent(activity, AddSaleActivity::class.java)
                // Only the flock id is returned, under "FLOCK_HEX_ID_KEY"; unlike the customer
                // picker, no name is sent.
                intent.putExtra("FLOCK_HEX_ID_KEY", flock.id)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }

            13 -> {
                val dataPoint = arg as DataPoint
                // toInt drops the fractional part toward zero: y = 1234.9 gives 1234, and -2.7
                // gives -2. The label is that number, a space, and the currency from the app
                // preferences.
                val amount = dataPoint.point.y.toInt()
                val currency = (callerObject as SaleListScreenUIState).appPreferences.currency
                // This is the only branch whose result is not Unit.
                return "$amount $currency"
            }

            14 -> {
                // Reduces disease-type events. Delete checks the farm id and the network; add also
                // checks the name; the reset event clears the message.
                val action = arg as DiseaseAction
                val viewModel = callerObject as DiseaseViewModel
                when (action) {
                    is OnDeleteClicked -> {
                        // A missing farm id returns before any network check or message.
                        val farmId = action.farmId ?: return Unit
                        val application = viewModel.getApplication<Application>()
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            // Messages are set by assigning events.value, replacing any message
                            // not yet shown.
                            viewModel.events.value = ShowDiseaseMessage("No internet connection")
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.events.value = ShowDiseaseMessage("No internet connection")
                            return Unit
                        }
                        // Deletion runs on the IO dispatcher, while adding a disease below uses
                        // viewModelScope's default dispatcher.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.deleteDisease(farmId, action)
                        }
                    }

                    is OnAddNewType -> {
                        // In this branch the farm id is checked first, then the blank name, then
                        // the network. So offline with an empty name shows "Please enter a name".
                        val farmId = action.farmId ?: return Unit
                        val profileEntity = Disease()
                        action.name.let {
                            profileEntity.name = it
                        }
                        // The name is assigned before this check, but the entity is discarded on
                        // return. A name made only of spaces is refused too.
                        if (action.name.isBlank()){
                            viewModel.events.value = ShowDiseaseMessage("Please enter a name")
                            return Unit
                        }
                        val application = viewModel.getApplication<Application>()
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            viewModel.events.value = ShowDiseaseMessage("No internet connection")
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.events.value = ShowDiseaseMessage("No internet connection")
                            return Unit
                        }
                        viewModel.viewModelScope.launch {
                            // addDisease receives the new entity but not the action.
                            viewModel.addDisease(farmId, profileEntity)
                        }
                    }
                    ResetDiseaseMessage -> {
                        // Assigning null clears the message once it has been dismissed.
                        viewModel.events.value = null
                    }
                }
            }

            15 -> {
                // Reduces expense-category events for delete and add.
                val action = arg as ExpenseCategoryAction
                val viewModel = callerObject as ExpenseCategoriesViewModel
                when(action){
                    is app.ui.expenses.OnDeleteClicked -> {
                        // The fully qualified name is needed because the disease OnDeleteClicked
                        // is imported under the same simple name.
                        val farmId = action.farmId ?: return Unit
                        val application = viewModel.application
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            // ShowSnackBar is fully qualified because the sale ShowSnackBar is
                            // imported unaliased under that name.
                            viewModel.mutableUiState.value = app.ui.expenses.ShowSnackBar("No internet connection")
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.mutableUiState.value = app.ui.expenses.ShowSnackBar("No internet connection")
                            return Unit
                        }
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.deleteCategory(farmId, action)
                        }
                    }

                    is OnAddNewCategory -> {
                        // Here the network is checked before the name, the reverse of the disease
                        // branch. So offline with a blank name shows the no-internet message.
                        val farmId = action.farmId ?: return Unit
                        val application = viewModel.application
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            viewModel.mutableUiState.value = app.ui.expenses.ShowSnackBar("No internet connection")
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.mutableUiState.value = app.ui.expenses.ShowSnackBar("No internet connection")
                            return Unit
                        }
                        // Blank includes whitespace only, so "  " gives "Name cannot be empty".
                        if (action.name.isBlank()){
                            viewModel.mutableUiState.value = app.ui.expenses.ShowSnackBar("Name cannot be empty")
                            return Unit
                        }
                        val expenseCategory = ExpenseCategory()
                        expenseCategory.name = action.name
                        // The save runs on the IO dispatcher with a fresh category carrying only
                        // the name.
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.saveCategory(farmId, expenseCategory)
                        }
                    }
                }
            }

            16 -> {
                val action = arg as FeedTypeAction
                val viewModel = callerObject as BraleZaViewModel
                // The application is fetched once before the when and shared by both feed-type
                // branches.
                val application = viewModel.getApplication<Application>()
                when(action){
                    is OnDeleteFeedTypeClicked -> {
                        val farmId = action.farmId ?: return Unit
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            viewModel.uiState.value = ShowFeedTypeMessage("No internet connection")
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.uiState.value = ShowFeedTypeMessage("No internet connection")
                            return Unit
                        }
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.deleteFeedType(farmId, action)
                        }
                    }

                    is FeedTypeEntity -> {
                        // The action itself is the FeedTypeEntity subtype. Only its name is copied
                        // into the new FeedType, after the farm id, network and name checks, in
                        // that order.
                        val farmId = action.farmId ?: return Unit
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            viewModel.uiState.value = ShowFeedTypeMessage("No internet connection")
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.uiState.value = ShowFeedTypeMessage("No internet connection")
                            return Unit
                        }
                        if (action.name.isBlank()){
                            // As with expense categories, a blank name is reported only once the
                            // network check has passed.
                            viewModel.uiState.value = ShowFeedTypeMessage("Name cannot be empty")
                            return Unit
                        }
                        val feedTypeEntity = FeedType()
                        feedTypeEntity.name = action.name
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            // addFeedType runs on the IO dispatcher and gets no reference to the
                            // action.
                            viewModel.addFeedType(farmId, feedTypeEntity)
                        }
                    }
                }
            }

            17 -> {
                // Reduces team invite events. farmState holds the loading flag, and farmStateFlow
                // holds the one-shot snackbar effect.
                val action = arg as AuthAction
                val viewModel = callerObject as TeamManagerViewModel
                when(action){
                    is AddTeamMemberAction -> {
                        // Adding a member clears loading before validation, so any earlier
                        // SendInviteAction spinner stops even when the email is rejected.
                        viewModel.farmState.update { it.copy(isLoading = false) }
                        val email = action.farmInvitation.email
                        // matches() needs the whole string to fit. The local part is one or more
                        // letters, digits or . _ % + -, followed by exactly the lowercase domain
                        // in the pattern. So "a.b+1@" plus that domain passes, while an uppercase
                        // domain or any other domain fails.
                        val emailPattern = "^[a-zA-Z0-9._%+-]+@gmail\\.com$"
                        // The pattern is compiled on every call; nothing is cached between
                        // invocations.
                        val pattern = Pattern.compile(emailPattern)
                        val matcher = pattern.matcher(email)
                        if (!matcher.matches()) {
                            viewModel.farmStateFlow.update { ShowSnackBarEffect("Please provide valid Gmail id") }
                        } else {
                            val application = viewModel.application
                            val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            val network = connectivityManager.activeNetwork
                            if (network == null){
                                viewModel.farmStateFlow.update { ShowSnackBarEffect("No Internet Connection") }
                                return Unit
                            }
                            val capabilities = connectivityManager.getNetworkCapabilities(network)
                            if (capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                        && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            ) {
                                viewModel.farmStateFlow.update { ShowSnackBarEffect("No Internet Connection") }
                                return Unit
                            }
                            viewModel.viewModelScope.launch {
                                // sendInvite gets the whole action, which carries the
                                // farmInvitation.
                                viewModel.sendInvite(action)
                            }
                        }
                    }
                    CancelInviteAction -> {
                        // Cancelling only clears the loading flag.
                        viewModel.farmState.update { it.copy(isLoading = false) }
                    }
                    SendInviteAction -> {
                        // Only this event turns loading on; add, cancel and delete all turn it
                        // off.
                        viewModel.farmState.update { it.copy(isLoading = true) }
                    }
                    is DeleteInviteAction -> {
                        // Delete clears loading first, then needs the same network test before
                        // launching deleteInvite.
                        viewModel.farmState.update { it.copy(isLoading = false) }
                        val application = viewModel.application
                        val connectivityManager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val network = connectivityManager.activeNetwork
                        if (network == null){
                            viewModel.farmStateFlow.update { ShowSnackBarEffect("No Internet Connection") }
                            return Unit
                        }
                        val capabilities = connectivityManager.getNetworkCapabilities(network)
                        if(capabilities == null || (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))){
                            viewModel.farmStateFlow.update { ShowSnackBarEffect("No Internet Connection") }
                            return Unit
                        }
                        viewModel.viewModelScope.launch {
                            viewModel.deleteInvite(action)
                        }
                    }
                    is DismissSnackBarAction -> {
                        // Setting null removes the snackbar effect.
                        viewModel.farmStateFlow.update { null }
                    }
                }
            }

            18 -> {
                // The list is star-projected, so its element type is not checked here. Rendering
                // uses SalesListItemContent variant 1 with IndexedListLookup(options, 13) as the
                // content type.
                val scope = arg as LazyListScope
                val options = callerObject as List<*>
                scope.items(options.size, null, IndexedListLookup(options, 13)) { index ->
                    SalesListItemContent(options, 1).invoke(this, index, currentComposer, 0) }
            }

            19 -> {
                // The flag is ignored and the screen always finishes.
                arg as Boolean
                (callerObject as EvviViaActivity).finish()
            }

            20 -> {
                // Each count is turned into text with toString and shown with its fixed label in
                // the staggered grid.
                val scope = arg as LazyStaggeredGridScope
                val eggAddition = callerObject as EggAddition
                // Four items are added in fixed order: good trays, bad trays, good eggs, bad eggs.
                scope.item { FarmScreens.LabeledValue(Modifier, "Good Trays", eggAddition.goodTrays.toString()) }
                scope.item { FarmScreens.LabeledValue(Modifier, "Bad Trays", eggAddition.badTrays.toString()) }
                scope.item { FarmScreens.LabeledValue(Modifier, "Good Eggs", eggAddition.goodEggs.toString()) }
                scope.item { FarmScreens.LabeledValue(Modifier, "Bad Eggs", eggAddition.badEggs.toString()) }
            }

            21 -> {
                // The picked farm is wrapped in a SelectFarm event and sent to the view model.
                val farm = arg as Farm
                (callerObject as SelectFarmViewModel).onEvent(SelectFarm(farm))
            }

            22 -> {
                // As in kind 0, any Boolean finishes the screen.
                arg as Boolean
                (callerObject as AddZenveRixRecordActivity).finish()
            }

            else -> {
                // Any kind number not listed, not just 23, ends here. true sets RESULT_OK and
                // false RESULT_CANCELED before the flock screen finishes.
                val isSaved = arg as Boolean
                val activity: Activity = callerObject as AddFlockActivity
                if (isSaved) {
                    activity.setResult(Activity.RESULT_OK)
                } else {
                    activity.setResult(Activity.RESULT_CANCELED)
                }
                activity.finish()
            }
        }
        // Shared exit for every branch that did not return early.
        return Unit
    }

    /**
     * Returns false when there is no active network or no capabilities for it. It returns true if
     * the network has a Wi-Fi, cellular or Ethernet transport, the same test the other branches
     * repeat inline.
     */
    private fun hasInternetConnection(app: Application): Boolean {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }
}
