/*
 * Routes UI events from many screens to their view-model logic through one bound function
 * reference: invoke picks a handler by kind, and each handler casts the bound receiver to its view
 * model and the argument to that screen's event type, then branches on the event. Field edits are
 * written into the view model's form state flow with a compare-and-set retry loop over a copy of
 * the current state. One-shot effects such as snackbars, dialogs and saving markers go into a
 * separate flow, and dismiss events set that flow back to null. Save and delete events usually
 * validate input first, then require an active network with Wi-Fi, cellular or Ethernet transport,
 * and only then launch a coroutine in viewModelScope; a failure at either step posts a snackbar
 * message instead. The kind and the receiver must agree, because each handler casts the receiver
 * to one specific view model.
 */
package app.ui.composables

import app.evvivia.EvviViaViewModel
import app.evvivia.EggProductionCancel
import app.evvivia.EggTrayAction
import app.evvivia.SaveEggsAction
import app.evvivia.SetBadEggs
import app.evvivia.SetBadTrays
import app.evvivia.SetGoodEggs
import app.evvivia.SetGoodTrays
import app.expense.AddExpenseCategory
import app.expense.ExpenseAmountChanged
import app.expense.ExpenseArchiveChanged
import app.expense.ExpenseCancel
import app.expense.ExpenseCategoryEvent
import app.expense.ExpenseFieldCleared
import app.expense.ExpenseTypeChanged
import app.expense.ExpenseViewModel
import app.expense.SaveExpenseCategoryCoroutine
import app.expense.SaveExpenseRecordAction
import app.feed2.addFeedInventoryJob
import app.feed2.AddFeedTypeEvent
import app.feed2.addFeedTypeJob
import app.feed2.FeedInventoryEvent
import app.feed2.FeedReminderViewModel
import app.feed2.ResetEffect
import app.feed2.SaveClickedEvent
import app.feed2.SetCost
import app.feed2.SetFeedType
import app.feed2.SetReminderTime
import app.feed2.SetThresholdQuantity
import app.feed2.ToggleReminder
import app.flock.add.AddFlockEvent
import app.flock.add.AddFlockViewModel
import app.flock.add.SetAcquisitionDate
import app.flock.add.saveFlockJob
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.viewModelScope
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.prirarix.app.models.ExpenseCategory
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedInventory
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.MortalityRecord
import app.farm.CreateFarmEvent
import app.farm.CreateFarmUiState
import app.farm.CreateFarmViewModel
import app.farm.FarmFormCancel
import app.farm.SaveFarmContinuation
import app.farm.SetFarmName
import app.farm.SetLocation
import app.customer.form.CustomerDetailViewModel
import app.customer.form.CustomerEmailChanged
import app.customer.form.CustomerEvent
import app.customer.form.CustomerNameChanged
import app.customer.form.CustomerPhoneChanged
import app.customer.form.CustomerSaveRequest
import app.customer.form.SaveCustomerCoroutine
import app.addevent.AddDisease
import app.addevent.AddDiseaseContinuation
import app.addevent.SetNumberOfBirds as AffectedBirdsChanged
import app.addevent.SetDate as DiseaseDateChanged
import app.addevent.SetNotes as DiseaseNotesChanged
import app.addevent.DiseaseRecordDismiss
import app.addevent.ShowSnackBar as DiseaseRecordError
import app.addevent.Action as DiseaseRecordEvent
import app.addevent.AddEventRecordViewModel
import app.addevent.SetDisease as DiseaseSelected
import app.addevent.DismissAction as HideAddDiseaseSheet
import app.addevent.SetDosageName as MedicationChanged
import app.addevent.OnSaveClicked as SaveDiseaseRecord
import app.addevent.SaveRecordContinuation
import app.addevent.ReloadAction as ShowAddDiseaseSheet
import app.addevent.SetExpense as SymptomsChanged
import app.addevent.SetAttendedBy as TreatmentChanged
import app.eggs.DeleteEggRecord
import app.eggs.Deleting
import app.eggs.EggRecordsEvent
import app.eggs.EggRecordsViewModel
import app.eggs.deleteEggRecordEffect
import app.zenverix.Action
import app.zenverix.AddFeedConsumptionViewModel
import app.zenverix.FeedReductionSaveAction
import app.zenverix.SetZenveRixRecordType
import app.feed3.AddReminderCoroutine
import app.feed3.DeleteFeedInventoryTask
import app.feed3.DeleteInventory
import app.feed3.DeleteParams
import app.feed3.FeedInventoryClearAction
import app.feed3.FeedInventoryViewModel
import app.healthrecord.ui.Completion as FlockActionDismiss
import app.healthrecord.ui.HealthEventsEvent as FlockActionEvent
import app.healthrecord.ui.DeleteHealthRecordCoroutine
import app.healthrecord.ui.RecordClicked as FlockActionRequest
import app.healthrecord.ui.HealthEventsViewModel as FlockActionViewModel
import app.ui.addweight.AddWeightRecordEvent
import app.ui.addweight.PopScreen
import app.ui.addweight.SetTotalWeight
import app.ui.addweight.ShowErrorSnackBar
import app.ui.addweight.WeightViewModel
import app.ui.addweight.saveWeightRecordJob
import app.feed4.DeleteRecord
import app.feed4.DeleteRecordCoroutine
import app.feed4.FeedAction
import app.feed4.FeedConsumptionViewModel
import app.feed4.FlockInputSaving
import app.records.ExpenseRecordsViewModel
import app.records.SupplierCancel
import app.records.UiEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import app.mortality.AddMortalityAction
import app.mortality.AddMortalityViewModel
import app.mortality.SaveRecordCoroutine
import app.sales.detail.DeleteReminderAction
import app.sales.detail.ReminderEvent
import app.sales.detail.SaleRecordNoneAction
import app.sales.detail.SaveReminderAction
import app.sales.DeleteSaleRecordCoroutine
import app.sales.DeleteSaleRecord as SaleItem
import app.sales.SaleRecordDismiss
import app.sales.SaleRecordEvent
import app.sales.SaleRecordLoading as SaleRecordSaving

/**
 * Bound function reference to a screen's event handler; [kind] selects which handler runs
 * when the reference is invoked.
 */
class FeedActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Runs the handler chosen by kind against the bound receiver; kinds 0 to 2 and 6 to 19 map one
     * to one (3 to 5, the Compose view's own handlers, stand in FeedActionDispatcherViewInternals),
     * and any other value falls through to handleAddFlock, so a wrong kind fails with a
     * ClassCastException inside that handler instead of being rejected here.
     */
    override fun invoke(p1: Any?): Any? {
        // Every handler is declared without a return type, so it returns Unit, and invoke always
        // yields Unit as its Any? result under the Function1 contract.
        return when (kind) {
            0 -> handleFarmDetail(p1)
            1 -> handleDiseaseRecord(p1)
            2 -> handleMortality(p1)
            6 -> handleFlockEntry(p1)
            7 -> handleFlockActions(p1)
            8 -> handleCustomerDetail(p1)
            9 -> handleFeedInventory(p1)
            10 -> handleFeedInventoryDetail(p1)
            11 -> handleSaleDetail(p1)
            12 -> handleSaleRecord(p1)
            13 -> handleEggProduction(p1)
            14 -> handleNamedEntity(p1)
            15 -> handleExpenseCategory(p1)
            16 -> handleFlockSync(p1)
            17 -> handleCreateFarmForm(p1)
            18 -> handleFeedReduction(p1)
            19 -> handleFlockInput(p1)
            else -> handleAddFlock(p1)
        }
    }

    /**
     * Handles flock deletion from the farm detail screen. Only DeleteFlock touches the network.
     * EventConsumed just empties the snackbar flow so no stale message stays pending.
     */
    private fun handleFarmDetail(p1: Any?) {
        val event = p1 as FlockCommand
        val vm = receiver as FlockViewModel
        val effect = vm._snackbarEvent
        when (event) {
            is DeleteFlock -> {
                // With no farm on the event the delete is dropped silently, before any
                // connectivity check and without posting an effect.
                val farmId = event.farm?.id ?: return
                val itemId = event.flock.id
                // Online means the active network reports Wi-Fi, cellular or Ethernet transport.
                // With no active network, cap is null and the result is false, so airplane mode
                // ends in the offline branch. The same test is repeated inline in each handler
                // below that reaches the network.
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (online) {
                    // Retry loop: read the current value and swap in the new one only if it is
                    // still that value. If another writer got in between, compareAndSet returns
                    // false and the loop reads again. Every write to a state or effect flow in
                    // this class uses this pattern.
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, ShowDeleteFlockDialog())) break
                    }
                    // The dialog effect is already set when the job starts, and the job gets the
                    // view model plus the two ids read above. Running in viewModelScope ties the
                    // job's lifetime to the view model.
                    vm.viewModelScope.launch(block = DeleteFlockJob(vm, farmId, itemId))
                } else {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, ShowSnackBar("No Internet Connection"))) break
                    }
                }
            }
            is EventConsumed -> {
                // Writing null leaves the screen with no pending effect, so the snackbar or dialog
                // is not raised again for the same event.
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Disease record form. filterState carries error messages and uiState carries the form fields.
     * Save and add-disease both validate before the connectivity test, and field events only copy
     * their value into uiState.
     */
    private fun handleDiseaseRecord(p1: Any?) {
        val event = p1 as DiseaseRecordEvent
        val vm = receiver as AddEventRecordViewModel
        val effect = vm.filterState
        val uiState = vm.uiState
        when (event) {
            is SaveDiseaseRecord -> {
                // The save reads the state carried by the event, not uiState. For example, 5 birds
                // in a flock with 20 active birds and a chosen disease passes. 0 birds, 25 birds,
                // or a state with no flock (bound 0) posts "Invalid input".
                val state = event.state
                // Needs at least one bird, no more than the flock's active ones, and a chosen
                // disease; online status is only checked after the input passes.
                if (state.numberOfBirds > 0 && state.numberOfBirds <= (state.flock?.numberOfActiveBirds ?: 0) && state.diseaseHexId != null) {
                    val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                    val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    if (online) {
                        val farmId = state.farmId
                        // With no farm id the save is dropped without posting any effect, even
                        // though validation and the network check passed.
                        if (farmId != null) {
                            vm.viewModelScope.launch { SaveRecordContinuation(vm, state, farmId, event) }
                        }
                    } else {
                        while (true) {
                            val s = effect.value
                            if (effect.compareAndSet(s, DiseaseRecordError("No Internet Connection"))) break
                        }
                    }
                } else {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, DiseaseRecordError("Invalid input"))) break
                    }
                }
            }
            is SymptomsChanged -> {
                // The SymptomsChanged event carries a cost, and that value is stored in the
                // expense field of the form state.
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(expense = event.cost))) break
                }
            }
            is TreatmentChanged -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(attendedBy = event.attendedBy))) break
                }
            }
            is MedicationChanged -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(dosageName = event.dosageName))) break
                }
            }
            is AffectedBirdsChanged -> {
                // The check is recomputed on every change, so the error flag always matches the
                // count just stored.
                while (true) {
                    val s = uiState.value
                    val count = event.numberOfBirds
                    // The count may not exceed the active birds of the flock in the event's state.
                    val hasError = !(count > 0 && count <= (event.state.flock?.numberOfActiveBirds ?: 0))
                    // The count is stored even when it is invalid, so the field keeps what was
                    // typed and only the flag marks the problem.
                    if (uiState.compareAndSet(
                            s,
                            s.copy(numberOfBirds = event.numberOfBirds, hasBirdCountError = hasError),
                        )
                    ) break
                }
            }
            is DiseaseSelected -> {
                // The disease id and name are written in one copy, so the diseaseHexId tested on
                // save and the name shown on screen cannot drift apart between two updates.
                while (true) {
                    val s = uiState.value
                    val disease = event.disease
                    val name = disease.name
                    if (uiState.compareAndSet(s, s.copy(diseaseHexId = disease.id, diseaseName = name))) break
                }
            }
            is DiseaseNotesChanged -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(notes = event.notes))) break
                }
            }
            is DiseaseDateChanged -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
            }
            is ShowAddDiseaseSheet -> {
                // Opens the add-disease bottom sheet. HideAddDiseaseSheet below closes it, and
                // AddDisease closes it as well.
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(showBottomSheet = true))) break
                }
            }
            is HideAddDiseaseSheet -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(showBottomSheet = false))) break
                }
            }
            is AddDisease -> {
                // The sheet closes before the name is checked, so it is dismissed even when an
                // error snackbar follows.
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(showBottomSheet = false))) break
                }
                // isEmpty rather than isBlank is used here, so a name made only of spaces passes
                // this check and goes on to the connectivity test.
                if (event.name.isEmpty()) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, DiseaseRecordError("Please enter a name"))) break
                    }
                } else {
                    val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                    val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    if (online) {
                        // AddDiseaseContinuation is built from the event and the view model inside
                        // the launched coroutine.
                        vm.viewModelScope.launch { AddDiseaseContinuation(event, vm) }
                    } else {
                        while (true) {
                            val s = effect.value
                            if (effect.compareAndSet(s, DiseaseRecordError("No internet connection"))) break
                        }
                    }
                }
            }
            // DiseaseRecordDismiss is matched by equality rather than with is, so it is a single
            // object. It clears the effect flow, not the form state.
            DiseaseRecordDismiss -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Mortality form. effectFlow takes snackbars and uiStateFlow takes the fields. The save path
     * returns early on success, offline, and missing-farm cases, so only a failed count check
     * reaches the final "Invalid input" loop.
     */
    private fun handleMortality(p1: Any?) {
        val event = p1 as AddMortalityAction
        val vm = receiver as AddMortalityViewModel
        val effect = vm.effectFlow
        val uiState = vm.uiStateFlow
        when (event) {
            is app.mortality.OnSaveClicked -> {
                val state = event.state
                // The dead-bird count must be positive and no larger than the flock's active
                // birds.
                val count = state.numberOfDeadBirds
                if (count > 0) {
                    val flock = state.flock
                    // For example, 3 dead out of 10 active passes, and 11 fails. With no flock the
                    // bound is 0, so every count fails.
                    if (count <= (flock?.numberOfActiveBirds ?: 0)) {
                        val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                        val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        if (online) {
                            // A missing flock id, flock name or notes becomes an empty string in
                            // the record, so the record never holds nulls for these three fields.
                            val flockId = flock?.id ?: ""
                            val flockName = flock?.name ?: ""
                            // Firebase Timestamp wraps the Date from the form state.
                            val date = Timestamp(state.date)
                            val cause = state.notes ?: ""
                            val record = MortalityRecord(
                                flockId = flockId,
                                flockName = flockName,
                                notes = cause,
                                numberOfBirds = state.numberOfDeadBirds,
                                date = date,
                            )
                            // The record is built before the farm id is read. With no farm id it
                            // is discarded and no effect is posted.
                            val farmId = state.farmId ?: return
                            // The trailing () invokes the SaveRecordCoroutine instance inside the
                            // launched coroutine, passing the prepared record together with the
                            // original state and event.
                            vm.viewModelScope.launch { SaveRecordCoroutine(vm, state, farmId, record, event)() }
                            return
                        }
                        // Reached only when online is false, because the online branch always
                        // returns.
                        while (true) {
                            val s = effect.value
                            if (effect.compareAndSet(s, app.mortality.ShowSnackBar("No Internet Connection"))) break
                        }
                        return
                    }
                }
                // Reached when the count is zero or negative, or larger than the active birds.
                // Both cases share this message.
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, app.mortality.ShowSnackBar("Invalid input"))) break
                }
            }
            is app.mortality.SetNumberOfBirds -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(numberOfDeadBirds = event.numberOfBirds))) break
                }
            }
            is app.mortality.SetDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
            }
            is app.mortality.SetNotes -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(notes = event.notes))) break
                }
            }
            is app.mortality.Dismiss -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Weight record form. recordIdState serves as the effect flow for snackbars, and formStateFlow
     * holds the fields. PopScreen clears the effect.
     */
    private fun handleFlockEntry(p1: Any?) {
        val event = p1 as AddWeightRecordEvent
        val vm = receiver as WeightViewModel
        val effect = vm.recordIdState
        val uiState = vm.formStateFlow
        when (event) {
            is app.ui.addweight.OnSaveClicked -> {
                val state = event.state
                // The weight must not be zero or negative, and the bird count must be positive.
                // For example, a weight of 12.5 for 10 birds passes, while a weight of 0 or a
                // count of 0 posts "Invalid input".
                if (!(state.weight <= 0.0f) && state.numberOfBirds > 0) {
                    val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                    val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    if (online) {
                        // The farm id is taken from settingsId. With none, the save is dropped
                        // without an effect.
                        val farmId = state.settingsId
                        if (farmId != null) {
                            // event.onSaved is handed to saveWeightRecordJob together with the
                            // state and farm id.
                            vm.viewModelScope.launch { saveWeightRecordJob(vm, state, farmId, event.onSaved) }
                        }
                    } else {
                        while (true) {
                            val s = effect.value
                            if (effect.compareAndSet(s, ShowErrorSnackBar("No Internet Connection"))) break
                        }
                    }
                } else {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, ShowErrorSnackBar("Invalid input"))) break
                    }
                }
            }
            is app.ui.addweight.SetNumberOfBirds -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(numberOfBirds = event.numberOfBirds))) break
                }
            }
            is app.ui.addweight.SetDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
            }
            is SetTotalWeight -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(weight = event.weight))) break
                }
            }
            is PopScreen -> {
                // PopScreen only resets the effect flow to null here.
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Health record list. A RecordClicked event with a farm id launches
     * DeleteHealthRecordCoroutine with that id and the event's record. No connectivity test runs
     * on this path. Completion clears vm.effect, which is re-read inside the loop on every
     * attempt.
     */
    private fun handleFlockActions(p1: Any?) {
        val event = p1 as FlockActionEvent
        val vm = receiver as FlockActionViewModel
        when (event) {
            is FlockActionRequest -> event.farmId?.let { vm.viewModelScope.launch(block = DeleteHealthRecordCoroutine(vm, it, event.record)) }
            FlockActionDismiss -> {
                while (true) {
                    val effect = vm.effect
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Customer detail form. The three field events edit the customer held in uiState.
     * CustomerSaveRequest passes the event and view model to SaveCustomerCoroutine, which is cast
     * to the launch block type. No validation or connectivity test runs in this handler.
     */
    private fun handleCustomerDetail(p1: Any?) {
        val event = p1 as CustomerEvent
        val vm = receiver as CustomerDetailViewModel
        val uiState = vm.uiState
        when (event) {
            is CustomerNameChanged -> {
                while (true) {
                    val s = uiState.value
                    val customer = s.customer
                    // A changed copy of the customer goes into a new state; with no customer the
                    // field change is skipped and the state keeps a null customer.
                    if (uiState.compareAndSet(s, s.copy(customer = customer?.copy(name = event.name)))) break
                }
            }
            is CustomerEmailChanged -> {
                while (true) {
                    val s = uiState.value
                    val customer = s.customer
                    if (uiState.compareAndSet(s, s.copy(customer = customer?.copy(email = event.email)))) break
                }
            }
            is CustomerPhoneChanged -> {
                while (true) {
                    val s = uiState.value
                    val customer = s.customer
                    if (uiState.compareAndSet(s, s.copy(customer = customer?.copy(phone = event.phone)))) break
                }
            }
            is CustomerSaveRequest -> vm.viewModelScope.launch(block = SaveCustomerCoroutine(event, vm, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Feed inventory entry form. Each branch returns on its own. Field setters copy into uiState.
     * Adding a feed type and saving an inventory both post their messages to the effect flow.
     */
    private fun handleFeedInventory(p1: Any?) {
        val event = p1 as FeedInventoryEvent
        val vm = receiver as FeedReminderViewModel
        val uiState = vm.uiState
        val effect = vm.effect
        when (event) {
            is ResetEffect -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
                return
            }
            is app.feed2.SetDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
                return
            }
            is SetFeedType -> {
                while (true) {
                    val s = uiState.value
                    // The feed type and its display name are set together. SaveClickedEvent later
                    // requires feedName to be non-null.
                    if (uiState.compareAndSet(s, s.copy(feedType = event.feedType, feedName = event.name))) break
                }
                return
            }
            is SetCost -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(cost = event.cost))) break
                }
                return
            }
            is app.feed2.SetQuantity -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(quantity = event.quantity))) break
                }
                return
            }
            is SetReminderTime -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(reminderTime = event.reminderTime))) break
                }
                return
            }
            is SetThresholdQuantity -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(thresholdQuantity = event.thresholdQuantity))) break
                }
                return
            }
            is ToggleReminder -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(isReminderEnabled = event.isEnabled))) break
                }
                return
            }
            is AddFeedTypeEvent -> {
                // This branch tests connectivity before the name, so being offline with a blank
                // name shows the no-connection message rather than the empty-name one.
                val ctx = vm.application
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (!online) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.feed2.ShowSnackBar("No internet connection"))) break
                    }
                    return
                }
                if (event.feedType.isBlank()) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.feed2.ShowSnackBar("Name cannot be empty"))) break
                    }
                    return
                }
                // Runs on Dispatchers.IO, unlike the other launches in this class, which use the
                // default dispatcher of viewModelScope.
                vm.viewModelScope.launch(Dispatchers.IO) { addFeedTypeJob(event, vm) }
            }
            is SaveClickedEvent -> {
                // The saving dialog is posted before validation. If validation or connectivity
                // fails, the snackbar written next replaces it in the same flow.
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, app.feed2.ShowSavingDialog("Saving feed inventory..."))) break
                }
                val state = event.state
                // A quantity above zero and a chosen feed name are required. Cost is not checked,
                // so a zero cost is accepted and gives a cost per unit of 0.
                if (state.quantity <= 0.0 || state.feedName == null) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(
                                s,
                                app.feed2.ShowSnackBar("Please provide input for required fields"),
                            )
                        ) break
                    }
                    return
                }
                val ctx = vm.application
                val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (!online) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.feed2.ShowSnackBar("No Internet Connection"))) break
                    }
                    return
                }
                val feedInventory = FeedInventory().apply {
                    date = Timestamp(state.date)
                    feedName = state.feedName
                    feedType = state.feedType
                    cost = state.cost
                    quantity = state.quantity
                    // A new inventory starts fully available: availableQuantity equals the
                    // purchased quantity.
                    availableQuantity = state.quantity
                    // quantity is above zero here because of the earlier check. For example, cost
                    // 1500 for quantity 50 gives 30 per unit.
                    costPerUnit = state.cost / state.quantity
                    // The reminder time and threshold are set only when the reminder toggle is on.
                    // Otherwise they keep FeedInventory's defaults.
                    if (state.isReminderEnabled) {
                        reminderTime = Timestamp(state.reminderTime)
                        thresholdQuantity = state.thresholdQuantity
                    }
                }
                // With no farm id the handler returns after building the inventory, and nothing is
                // saved.
                val farmId = state.farmId ?: return
                vm.viewModelScope.launch { addFeedInventoryJob(vm, farmId, feedInventory, state, event) }
                return
            }
        }
    }

    /**
     * Feed inventory detail. The reminder and delete events each need a non-null inventory on the
     * event and are otherwise ignored. FeedInventoryClearAction empties deleteState.
     */
    private fun handleFeedInventoryDetail(p1: Any?) {
        val event = p1 as DeleteParams
        val vm = receiver as FeedInventoryViewModel
        when (event) {
            is app.feed3.DeleteReminder -> event.inventory?.let { inventory -> vm.viewModelScope.launch { app.feed3.deleteRefillReminder(event, vm, inventory) } }
            is feedinventorydetail.AddReminder -> {
                val inventory = event.inventory
                if (inventory != null) {
                    vm.viewModelScope.launch(block = AddReminderCoroutine(event, vm, inventory, null))
                }
            }
            is DeleteInventory -> {
                val inventory = event.inventory
                if (inventory != null) {
                    // DeleteFeedInventoryTask is built with the event, view model and inventory,
                    // then its run() is called inside the coroutine.
                    vm.viewModelScope.launch { DeleteFeedInventoryTask(event, vm, inventory).run() }
                }
            }
            is FeedInventoryClearAction -> {
                // deleteState is re-read on every loop pass, and the loop sets it back to null.
                while (true) {
                    val effect = vm.deleteState
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Sale detail reminders. Adding and deleting a reminder both need the event's saleRecord.
     * Neither path tests connectivity, and SaleRecordNoneAction clears the effect.
     */
    private fun handleSaleDetail(p1: Any?) {
        val event = p1 as ReminderEvent
        val vm = receiver as app.sales.detail.SaleDetailViewModel
        when (event) {
            is app.sales.detail.DeleteReminder -> {
                val saleRecord = event.saleRecord
                if (saleRecord != null) {
                    vm.viewModelScope.launch { DeleteReminderAction(event, vm, saleRecord) }
                }
            }
            is app.sales.detail.AddReminder -> {
                val saleRecord = event.saleRecord
                if (saleRecord != null) {
                    vm.viewModelScope.launch { SaveReminderAction(event, vm, saleRecord) }
                }
            }
            is SaleRecordNoneAction -> {
                while (true) {
                    val effect = vm.effect
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Sales list. Here uiStateFlow plays the role of the effect flow: it receives the saving
     * marker, the snackbar, and the null reset.
     */
    private fun handleSaleRecord(p1: Any?) {
        val event = p1 as SaleRecordEvent
        val vm = receiver as app.sales.SalesViewModel
        val effect = vm.uiStateFlow
        when (event) {
            is SaleItem -> {
                // Both the farm id and the sale record must be present, or the delete is dropped
                // before the connectivity test and no effect is posted.
                val farmId = event.farmId ?: return
                val saleRecord = event.saleRecord ?: return
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (online) {
                    while (true) {
                        val s = effect.value
                        // The saving marker goes in before the launch, so the screen can show
                        // progress while DeleteSaleRecordCoroutine runs with the farm id and
                        // record.
                        if (effect.compareAndSet(s, SaleRecordSaving())) break
                    }
                    vm.viewModelScope.launch(block = DeleteSaleRecordCoroutine(vm, farmId, saleRecord))
                } else {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.sales.ShowSnackBar("No Internet Connection"))) break
                    }
                }
            }
            is SaleRecordDismiss -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Egg record list. mutableEvents receives the no-connection snackbar, the Deleting marker
     * before the delete launches, and null on Dismiss.
     */
    private fun handleNamedEntity(p1: Any?) {
        val event = p1 as EggRecordsEvent
        val vm = receiver as EggRecordsViewModel
        val uiState = vm.mutableEvents
        when (event) {
            is DeleteEggRecord -> {
                val farmId = event.farmId ?: return
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                // This form is equivalent to the online test used elsewhere: a null cap makes each
                // ?.hasTransport result null, and null is not equal to true.
                val hasNet = cap?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    cap?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    cap?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                if (!hasNet) {
                    while (true) {
                        val s = uiState.value
                        if (uiState.compareAndSet(s, app.eggs.ShowSnackBar("No internet connection"))) break
                    }
                    return
                }
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, Deleting())) break
                }
                // deleteEggRecordEffect gets the event's egg record directly. Unlike the farm id,
                // the record is not checked for null in this handler.
                vm.viewModelScope.launch { deleteEggRecordEffect(vm, farmId, event.eggRecord) }
            }
            is EggRecordsEvent.Dismiss -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Egg production form. state holds the tray and egg counts, date and notes, and effects holds
     * snackbars. Each field event replaces one value through the retry loop and returns.
     */
    private fun handleEggProduction(p1: Any?) {
        val event = p1 as EggTrayAction
        val vm = receiver as EvviViaViewModel
        val uiState = vm.state
        val effect = vm.effects
        when (event) {
            is EggProductionCancel -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
                return
            }
            is SetGoodTrays -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(goodTrays = event.goodTrays))) break
                }
                return
            }
            is SetBadTrays -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(badTrays = event.badTrays))) break
                }
                return
            }
            is SetGoodEggs -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(goodEggs = event.goodEggs))) break
                }
                return
            }
            is SetBadEggs -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(badEggs = event.badEggs))) break
                }
                return
            }
            is app.evvivia.SetDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
                return
            }
            is app.evvivia.SetNotes -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(notes = event.notes))) break
                }
                return
            }
            is app.evvivia.OnSaveClicked -> {
                val state = event.state
                // The save is rejected only when all four counts are zero. For example, 0 good
                // trays, 0 bad trays, 5 good eggs and 0 bad eggs passes, because one non-zero
                // count is enough.
                if (state.goodTrays == 0 && state.badTrays == 0 && state.goodEggs == 0 && state.badEggs == 0) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.evvivia.ShowSnackBar("Missing egg quantities"))) break
                    }
                    return
                }
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (!online) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.evvivia.ShowSnackBar("No Internet Connection"))) break
                    }
                    return
                }
                // The active farm's id from the state; with none, the handler returns without an
                // effect.
                val farmId = state.farmId ?: return
                // SaveEggsAction is built with the view model, state, farm id and event, then
                // run() is called inside the coroutine.
                vm.viewModelScope.launch { SaveEggsAction(vm, state, farmId, event).run() }
                return
            }
        }
    }

    /**
     * Expense form. formState holds the cost, selected category index, notes, date and
     * bottom-sheet flag. saveState holds snackbars and is cleared by ExpenseCancel.
     */
    private fun handleExpenseCategory(p1: Any?) {
        val event = p1 as ExpenseCategoryEvent
        val vm = receiver as ExpenseViewModel
        val uiState = vm.formState
        val effect = vm.saveState
        when (event) {
            is ExpenseAmountChanged -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(cost = event.cost))) break
                }
                return
            }
            is ExpenseTypeChanged -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(selectedCategoryIndex = event.index))) break
                }
                return
            }
            is ExpenseArchiveChanged -> {
                // ExpenseArchiveChanged opens the category bottom sheet, and ExpenseFieldCleared
                // below closes it. Neither event carries a value.
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(showBottomSheet = true))) break
                }
                return
            }
            is ExpenseFieldCleared -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(showBottomSheet = false))) break
                }
                return
            }
            is ExpenseCancel -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
                return
            }
            is app.expense.SetNotes -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(notes = event.notes))) break
                }
                return
            }
            is app.expense.SetDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
                return
            }
            is app.expense.OnSaveClicked -> {
                val state = event.state
                val cost = state.cost
                // Index -1 means no category is chosen. For example, cost 25.0 with index 2
                // passes. A null cost, a cost of 0, or index -1 posts "Invalid input".
                if (cost == null || cost <= 0f || state.selectedCategoryIndex == -1) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.expense.ShowSnackBar("Invalid input"))) break
                    }
                    return
                }
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (!online) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.expense.ShowSnackBar("No Internet Connection"))) break
                    }
                    return
                }
                // With no farm id the handler returns after both checks pass, without posting an
                // effect.
                val farmId = state.farmId ?: return
                vm.viewModelScope.launch { SaveExpenseRecordAction(vm, state, farmId, event).run() }
                return
            }
            is AddExpenseCategory -> {
                // The category sheet closes first, so it is dismissed whether the name is accepted
                // or not.
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(showBottomSheet = false))) break
                }
                val name = event.name
                // isBlank rejects both an empty name and one made only of spaces.
                if (name.isBlank()) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(
                                s,
                                app.expense.ShowSnackBar("Expense Category name cannot be blank."),
                            )
                        ) break
                    }
                    return
                }
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                if (!online) {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(s, app.expense.ShowSnackBar("No Internet Connection"))) break
                    }
                    return
                }
                // The new category carries only the entered name. SaveExpenseCategoryCoroutine
                // receives it with the event and view model, and its run() is called.
                val category = ExpenseCategory().apply { this.name = name }
                vm.viewModelScope.launch { SaveExpenseCategoryCoroutine(event, vm, category).run() }
                return
            }
        }
    }

    /**
     * Expense records screen. This handler acts only on SupplierCancel, which sets vm.events back
     * to null; vm.events is re-read on each loop pass.
     */
    private fun handleFlockSync(p1: Any?) {
        val event = p1 as UiEvent
        val vm = receiver as ExpenseRecordsViewModel
        when (event) {
            SupplierCancel -> {
                while (true) {
                    val effect = vm.events
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Farm creation form. uiState holds the name and location being typed, and status holds the
     * saving dialog and error snackbars.
     */
    private fun handleCreateFarmForm(p1: Any?) {
        val event = p1 as CreateFarmEvent
        val vm = receiver as CreateFarmViewModel
        val uiState = vm.uiState
        val farmState = vm.status
        when (event) {
            is SetLocation -> {
                while (true) {
                    val s = uiState.value
                    // The new state is built with the constructor rather than copy, carrying over
                    // only farmName and location. Any other field of CreateFarmUiState takes its
                    // constructor default.
                    if (uiState.compareAndSet(s, CreateFarmUiState(farmName = s.farmName, location = event.location))) break
                }
                return
            }
            is SetFarmName -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, CreateFarmUiState(farmName = event.farmName, location = s.location))) break
                }
                return
            }
            is FarmFormCancel -> {
                while (true) {
                    val s = farmState.value
                    if (farmState.compareAndSet(s, null)) break
                }
                return
            }
            is app.farm.OnSaveClicked -> {
                // Unlike the other saves, which read the event's state, this one reads the current
                // uiState once and validates that snapshot.
                val snapshot = uiState.value
                while (true) {
                    val s = farmState.value
                    // The saving dialog is posted before validation. A failed check replaces it
                    // with an error snackbar in the same status flow.
                    if (farmState.compareAndSet(s, app.farm.ShowSavingDialog())) break
                }
                val farmName = snapshot.farmName
                val location = snapshot.location
                // Both values must contain a non-space character. For example, a name "North" with
                // an empty location fails.
                if (farmName.isNullOrBlank() || location.isNullOrBlank()) {
                    while (true) {
                        val s = farmState.value
                        if (farmState.compareAndSet(
                                s,
                                app.farm.ShowErrorSnackBar("Please provide input for required fields"),
                            )
                        ) break
                    }
                    return
                }
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val hasConnection = cap?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    cap?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    cap?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                if (!hasConnection) {
                    while (true) {
                        val s = farmState.value
                        if (farmState.compareAndSet(s, app.farm.ShowErrorSnackBar("No Internet Connection"))) break
                    }
                    return
                }
                // The owner is the signed-in Firebase user. With no current user the handler
                // returns without posting another effect.
                val userId = FirebaseAuth.getInstance().currentUser?.uid ?: return
                val farmModel = Farm().apply {
                    name = farmName
                    ownerId = userId
                    this.location = location
                }
                // SaveFarmContinuation receives the view model, the built Farm, the event and a
                // null last argument, and is launched as the coroutine block.
                vm.viewModelScope.launch(block = SaveFarmContinuation(vm, farmModel, event, null))
                return
            }
        }
    }

    /**
     * Feed consumption form. screenState holds the selected inventory index, quantity, error flag,
     * date and notes. The save builds a FeedReduction from the selected inventory.
     */
    private fun handleFeedReduction(p1: Any?) {
        val event = p1 as Action
        val vm = receiver as AddFeedConsumptionViewModel
        val uiState = vm.screenState
        val effect = vm.effect
        when (event) {
            is app.zenverix.OnSaveClicked -> {
                val state = event.state
                val quantity = state.quantity
                if (quantity > 0.0) {
                    val feedInventories = state.feedInventories
                    // There must be at least one inventory to consume from, and the quantity must
                    // not already be flagged by SetQuantity.
                    if (feedInventories.isNotEmpty() && !state.hasQuantityError) {
                        val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                        val isOnline = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                        if (isOnline) {
                            // The selected index picks the inventory whose unit cost and id go
                            // into the record.
                            val feedInventory = feedInventories[state.selectedFeedInventoryIndex]
                            val record = FeedReduction().apply {
                                date = Timestamp(state.date)
                                notes = state.notes ?: ""
                                feedName = feedInventory.feedName
                                feedInventoryId = feedInventory.id
                                // For example, costPerUnit 2.5 and quantity 4.0 give a record cost
                                // of 10.0.
                                cost = feedInventory.costPerUnit * quantity
                                this.quantity = quantity
                                numberOfBirds = state.numberOfBirds
                                // The flock id and name are set only when the state has them.
                                // Otherwise the record keeps FeedReduction's defaults for those
                                // fields.
                                state.flockHexId?.let { flockId = it }
                                state.flockName?.let { flockName = it }
                            }
                            val farmId = state.farmId ?: return
                            vm.viewModelScope.launch {
                                // The trailing () invokes FeedReductionSaveAction inside the
                                // coroutine with the farm id, chosen inventory, new record, event
                                // and state.
                                FeedReductionSaveAction(vm, farmId, feedInventory, record, event, state)()
                            }
                            return
                        }
                        while (true) {
                            val s = effect.value
                            if (effect.compareAndSet(s, app.zenverix.ShowSnackBar("No Internet Connection"))) break
                        }
                        return
                    }
                }
                // Reached when the quantity is not above zero, when there are no inventories, or
                // when hasQuantityError is set.
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, app.zenverix.ShowSnackBar("Invalid input"))) break
                }
                return
            }
            is app.zenverix.SetQuantity -> {
                while (true) {
                    val s = uiState.value
                    val state = event.state
                    // The limit comes from the inventory selected in the event's state. With no
                    // inventories the available quantity is 0.0, so every quantity is flagged.
                    val inv = if (state.feedInventories.isNotEmpty()) {
                        state.feedInventories[state.selectedFeedInventoryIndex]
                    } else {
                        null
                    }
                    val avail = if (inv != null) {
                        inv.availableQuantity
                    } else {
                        0.0
                    }
                    val q = event.quantity
                    // For example, with 20.0 available: 25.0 is flagged, 0.0 is flagged, and 10.0
                    // clears the flag. The quantity is stored in every case.
                    if (uiState.compareAndSet(s, s.copy(quantity = q, hasQuantityError = q <= 0.0 || q > avail))) break
                }
                return
            }
            is SetZenveRixRecordType -> {
                while (true) {
                    val s = uiState.value
                    // Choosing another inventory resets the quantity to 0.0, so the save check
                    // fails until a new quantity is entered. The event's feedType value is used as
                    // the selected index.
                    if (uiState.compareAndSet(s, s.copy(quantity = 0.0, selectedFeedInventoryIndex = event.feedType))) break
                }
                return
            }
            is app.zenverix.SetNotes -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(notes = event.notes))) break
                }
                return
            }
            is app.zenverix.SetDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(date = event.date))) break
                }
                return
            }
            is app.zenverix.OnSnackBarShown -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
                return
            }
        }
    }

    /**
     * Feed consumption list. mutableUiState receives the no-connection snackbar, the
     * FlockInputSaving marker before the delete launches, and null once SnackbarShown arrives.
     */
    private fun handleFlockInput(p1: Any?) {
        val event = p1 as FeedAction
        val vm = receiver as FeedConsumptionViewModel
        val uiState = vm.mutableUiState
        when (event) {
            is DeleteRecord -> {
                // With no farm id the delete is dropped before the connectivity test, and no
                // marker or snackbar is posted.
                val farmId = event.farmId ?: return
                val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                val hasNetwork = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                    capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true
                if (!hasNetwork) {
                    while (true) {
                        val s = uiState.value
                        if (uiState.compareAndSet(s, app.feed4.ShowSnackBar("No internet connection"))) break
                    }
                    return
                }
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, FlockInputSaving())) break
                }
                // DeleteRecordCoroutine is built with the event's record, the view model and the
                // farm id inside the launched coroutine.
                vm.viewModelScope.launch { DeleteRecordCoroutine(event.record, vm, farmId) }
            }
            is app.feed4.SnackbarShown -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, null)) break
                }
            }
        }
    }

    /**
     * Add-flock form, reached for kind values not listed in invoke. Field events copy into
     * uiState. OnSaveClicked posts Saving first and then either launches saveFlockJob or replaces
     * Saving with an error snackbar.
     */
    private fun handleAddFlock(p1: Any?) {
        val event = p1 as AddFlockEvent
        val vm = receiver as AddFlockViewModel
        val effect = vm.effect
        val uiState = vm.uiState
        when (event) {
            is app.flock.add.OnSaveClicked -> {
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, app.flock.add.Saving())) break
                }
                val state = event.state
                val name = state.name
                // The name must be non-null and non-blank, and the bird count must not be zero.
                // For example, "Layers" with 50 birds passes, while a blank name or a count of 0
                // fails.
                if (name != null && !name.isBlank() && state.numberOfBirds != 0) {
                    val cm = vm.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val cap = cm.activeNetwork?.let { cm.getNetworkCapabilities(it) }
                    val online = cap != null && (cap.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        cap.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    if (online) {
                        // saveFlockJob receives the event's state, the view model and the event.
                        // The Saving effect posted above is still set when the job starts.
                        vm.viewModelScope.launch { saveFlockJob(state, vm, event) }
                    } else {
                        while (true) {
                            val s = effect.value
                            if (effect.compareAndSet(s, app.flock.add.ShowErrorSnackBar("No Internet Connection"))) break
                        }
                    }
                } else {
                    while (true) {
                        val s = effect.value
                        if (effect.compareAndSet(
                                s,
                                app.flock.add.ShowErrorSnackBar("Provide input for required fields"),
                            )
                        ) break
                    }
                }
            }
            is SetAcquisitionDate -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(dateOfAcquisition = event.dateOfAcquisition))) break
                }
            }
            is app.flock.add.SetSelectedBird -> {
                // The selected bird is stored as an index in the form state.
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(selectedBirdIndex = event.index))) break
                }
            }
            is app.flock.add.SetName -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(name = event.name))) break
                }
            }
            is app.flock.add.SetNotes -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(notes = event.notes))) break
                }
            }
            is app.flock.add.SetNumberOfBirds -> {
                while (true) {
                    val s = uiState.value
                    if (uiState.compareAndSet(s, s.copy(numberOfBirds = event.numberOfBirds))) break
                }
            }
            is app.flock.add.EffectConsumed -> {
                // EffectConsumed clears the effect flow, which drops Saving or any error snackbar
                // still pending.
                while (true) {
                    val s = effect.value
                    if (effect.compareAndSet(s, null)) break
                }
            }
        }
    }
}
