/*
 * Draws the forms' scrolling bodies inside the padding their scaffolds give. Each page lays out
 * its fields from the screen's state and routes every edit to the one callback it was given. It
 * lays the saving dialog or a name sheet over the list when the screen's effect or state asks for
 * it. The callbacks are untyped, so each page or its adapters cast them before use. JvmName makes
 * Java call these as static methods of PageBodies.
 */
@file:JvmName("PageBodies")

package app.addevent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.compose.common.InputField
import app.evvivia.EggProductionUiState
import app.evvivia.EvviViaListItems
import app.evvivia.EvviViaUiState
import app.expense.AddExpenseAction
import app.expense.AddExpenseCallbacks
import app.expense.SavingState
import app.expense.AddExpenseRecordUiState
import app.farm.CreateFarmEffect
import app.farm.CreateFarmUiState
import app.feed3.DeleteParams
import app.feed3.FeedDetailContent
import app.feed3.FeedInventoryActionState
import app.feed3.FeedInventoryDetailUiState
import app.feed3.LoadingState
import app.flock.add.AddFlockContent
import app.flock.add.AddFlockEffect
import app.flock.add.AddFlockUiState
import app.mortality.AddMortalityEffect
import app.mortality.AddMortalityRecordUiState
import app.mortality.ItemContent
import app.healthrecord.ui.ComposeScreenLambda
import app.sale.action.FieldCallbackAdapter
import app.sale.action.FlockScreenUIState
import app.ui.addweight.AddWeightRecordContent
import app.ui.addweight.AddWeightRecordUiState
import app.ui.addweight.SaleUiState
import app.ui.composables.FlockScreenContent
import app.ui.composables.FlockScreenUiState
import app.ui.composables.FlockViewModel
import app.ui.composables2.ScreenActionLambda

/*
 * The bodies of the compiled-form form scaffolds (PageLambda's kinds; app.ui.composables.
 * ScreenContentLambda builds the scaffolds around them with their top bar, Save bar and snackbar
 * host): each takes the scaffold's padding, the screen's one-shot effect, its state and the
 * callback that its edits go to.
 */

/** The "Saving..." dialog that a form shows while its record is being stored. */
@Composable
private fun SavingDialog(message: String = "Saving...") {
    // Both dismiss and confirm are empty, so back presses and outside taps do nothing; the dialog
    // stays until the caller stops drawing it.
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {},
        text = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                CircularProgressIndicator()
                // The spinner sits before the message in the row, 16dp apart.
                Text(message)
            }
        },
    )
}

/**
 * Kind 0, the health event form (treatment, medication or vaccination): the flock's name, the
 * event fields with "+ Disease", the saving dialog, and the sheet that adds a disease.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun addEventPage(padding: PaddingValues, effect: FlockUiState?, state: AddEventRecordUiState, onEvent: (Any?) -> Any?) {
    // Items appear in this order: the header, TreatmentFormItems kinds 0 and 1, the AddItemButtons
    // row, then kinds 2 to 4.
    LazyColumn(Modifier.padding(padding).padding(horizontal = 16.dp)) {
        // The header lambda is cast to the item's content type; ItemContentLambda kind 0 takes the
        // health event state.
        item(content = ItemContentLambda(state, 0) as @Composable LazyItemScope.() -> Unit)
        item { TreatmentFormItems(state, onEvent, 0)(this) }
        item { TreatmentFormItems(state, onEvent, 1)(this) }
        // The buttons row wraps onEvent in a fresh lambda that forwards each action unchanged.
        item { AddItemButtons({ action -> onEvent(action) }, 0)(this) }
        item { TreatmentFormItems(state, onEvent, 2)(this) }
        item { TreatmentFormItems(state, onEvent, 3)(this) }
        item { TreatmentFormItems(state, onEvent, 4)(this) }
    }
    // Only ShowSavingDialog brings up the dialog, and it shows that effect's own message; any
    // other effect, or null, leaves the form alone.
    if (effect is ShowSavingDialog) {
        SavingDialog(effect.message)
    }
    if (state.showBottomSheet) {
        // Submitting sends AddDisease with the state's current farm id and the typed name;
        // dismissing the sheet goes to ActionInvoker kind 3.
        NameSheet(ActionInvoker(onEvent, 3), "Enter disease name") { name -> onEvent(AddDisease(state.farmId, name as String)) }
    }
}

/**
 * The sheet that adds a disease or an expense category: app.healthrecord.ui.ComposeScreenLambda
 * kind 1 (the required "Name" field and Save, which hands the name to [onSubmit] and clears it).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun NameSheet(onDismiss: () -> Any?, placeholder: String, onSubmit: (Any?) -> Any?) {
    // The typed name survives recomposition while the sheet is open and starts empty each time the
    // sheet enters the composition.
    val name = remember { mutableStateOf("") }
    ModalBottomSheet(onDismissRequest = { onDismiss() }) {
        // The field and button are drawn by invoking the lambda directly with the current
        // composer, passing 0 as its change flags.
        ComposeScreenLambda("Name", name, placeholder, onSubmit, "Save", 1).invoke(this, currentComposer, 0)
    }
}

/** Kind 1, the mortality form: the flock's name, date, number of dead birds and notes; the saving dialog. */
@Composable
fun mortalityPage(padding: PaddingValues, effect: AddMortalityEffect?, state: AddMortalityRecordUiState, onEvent: (Any?) -> Any?) {
    // Each item gets its own adapter kind, so its edits reach onEvent as that field's event.
    LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        item(content = ItemContentLambda(state, 1) as @Composable LazyItemScope.() -> Unit)
        item { ItemContent(0, state, FieldCallbackAdapter(onEvent as (Any?) -> Unit, 13))(this) }
        item { ItemContent(1, state, InputCallbackAdapter(onEvent, 6))(this) }
        item { ItemContent(2, state, FieldCallbackAdapter(onEvent as (Any?) -> Unit, 14))(this) }
    }
    // Only app.mortality.Saving brings up the dialog, which shows its default text.
    if (effect is app.mortality.Saving) {
        SavingDialog()
    }
}

/** Kind 2, the weight record form: date, total weight and number of birds; the saving dialog. */
@Composable
fun weightPage(padding: PaddingValues, effect: SaleUiState?, state: AddWeightRecordUiState, onEvent: (Any?) -> Any?) {
    Box(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        // The weight form draws its own fields; this page only adds padding and forwards each
        // event.
        AddWeightRecordContent(state) { event -> onEvent(event) }
    }
    if (effect is app.ui.addweight.Saving) {
        SavingDialog()
    }
}

/** Kind 10, the feed inventory's details, with a progress indicator while it is being deleted. */
@Composable
fun feedInventoryDetailPage(padding: PaddingValues, effect: FeedInventoryActionState?, state: FeedInventoryDetailUiState, onEvent: (Any?) -> Any?) {
    // The indicator is drawn alongside the list, not in place of it, while the effect is
    // LoadingState.
    if (effect is LoadingState) {
        CircularProgressIndicator(modifier = Modifier.padding(padding))
    }
    // Null events from the detail content are dropped, so only a real DeleteParams reaches
    // onEvent.
    val onDetailEvent: (DeleteParams?) -> Unit = { event -> event?.let { onEvent(it) } }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
        content = FeedDetailContent(state, onDetailEvent)
    )
}

/**
 * Kind 11, the flock picker of the sale form: [flocks] in app.ui.composables2.ScreenActionLambda
 * id 3's rows (ListItemRenderer kind 2: each flock with what it holds for the sale's type); a tap
 * hands the flock to [onSelect].
 */
@Composable
fun selectFlockPage(padding: PaddingValues, flocks: List<*>, state: FlockScreenUIState, onSelect: (Any?) -> Any?) {
    LazyColumn(Modifier.padding(padding), content = ScreenActionLambda(3, flocks, state, onSelect, false) as LazyListScope.() -> Unit)
}

/** Kind 12, the add eggs form: the flock's name, date, trays, loose eggs and notes. */
@Composable
fun eggsPage(padding: PaddingValues, effect: EggProductionUiState?, state: EvviViaUiState, onEvent: (Any?) -> Any?) {
    // For example, the header is item 0, then which values 0 to 3 make items 1 to 4.
    LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        item(content = ItemContentLambda(state, 2) as @Composable LazyItemScope.() -> Unit)
        // Each pass of the loop has its own which, so every item keeps the field index it was
        // built with.
        for (which in 0..3) {
            item { EvviViaListItems(state, { action -> onEvent(action) }, which)(this) }
        }
    }
}

/**
 * Kind 13, the expense form: app.expense.AddExpenseCallbacks kind 1's items (the flock's name, the
 * date, "+ Expense Category", the category, the amount and the notes); the saving dialog, and the
 * sheet that adds a category (AddExpenseCallbacks kind 0 sends the name; ActionInvoker 18 closes it).
 */
@Composable
fun expensePage(padding: PaddingValues, effect: AddExpenseAction?, state: AddExpenseRecordUiState, onEvent: (Any?) -> Any?) {
    // The cast is unchecked; AddExpenseCallbacks and ActionInvoker both take this Unit-returning
    // form.
    val onAction = onEvent as (Any?) -> Unit
    // AddExpenseCallbacks kind 1 supplies every list item, so this page adds no items of its own.
    LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp), content = AddExpenseCallbacks(state, onAction, 1) as LazyListScope.() -> Unit)
    if (effect is SavingState) {
        SavingDialog()
    }
    // The category sheet opens while showBottomSheet is set; callbacks kind 0 receives the name,
    // and ActionInvoker kind 18 handles dismissal.
    if (state.showBottomSheet) {
        NameSheet(ActionInvoker(onAction, 18), "Enter category name", AddExpenseCallbacks(state, onAction, 0) as (Any?) -> Any?)
    }
}

/** Kind 16, the create farm form: the farm's name and location, both required; the saving dialog. */
@Composable
fun createFarmPage(padding: PaddingValues, effect: CreateFarmEffect?, state: CreateFarmUiState, onEvent: (Any?) -> Any?) {
    LazyColumn(Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
        item {
            // A null name shows as empty text, and the field stays marked as an error until it
            // holds non-blank text.
            InputField(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = "Farm Name",
                supportingText = "Required",
                value = state.farmName.orEmpty(),
                placeholder = "Enter farm name",
                onValueChange = FieldCallbackAdapter(onEvent as (Any?) -> Unit, 11),
                isError = state.farmName.isNullOrBlank(),
            )
        }
        item {
            // Location follows the same rules as the farm name, and its edits go through adapter
            // kind 12.
            InputField(
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                label = "Location",
                supportingText = "Required",
                value = state.location.orEmpty(),
                placeholder = "Enter location",
                onValueChange = FieldCallbackAdapter(onEvent as (Any?) -> Unit, 12),
                isError = state.location.isNullOrBlank(),
            )
        }
    }
    // Only app.farm.ShowSavingDialog brings up the dialog, which shows its default text.
    if (effect is app.farm.ShowSavingDialog) {
        SavingDialog()
    }
}

/** Kind 17, the add flock form: name, birds, bird type, date and notes; the saving dialog. */
@Composable
fun addFlockPage(padding: PaddingValues, effect: AddFlockEffect?, state: AddFlockUiState, onEvent: (Any?) -> Any?) {
    // AddFlockContent builds the list's content from the state and forwards every event to
    // onEvent.
    LazyColumn(
        modifier = Modifier.padding(padding).padding(horizontal = 16.dp),
        content = AddFlockContent(state) { event -> onEvent(event) },
    )
    if (effect is app.flock.add.Saving) {
        SavingDialog()
    }
}

/**
 * The flocks and feeds tabs over their pager (records.ScreenContent's home scaffold, kind 7): the
 * active farm's flocks from FlockViewModel, as the flocks scaffold's FlockScreenContent draws them;
 * the caller keeps [pagerState] and [selectedTab].
 */
@Composable
fun flocksPage(padding: PaddingValues, pagerState: PagerState, selectedTab: MutableIntState) {
    // hiltViewModel returns the view model of the nearest ViewModelStoreOwner, so pages under the
    // same owner share one instance.
    val viewModel: FlockViewModel = hiltViewModel()
    // Until the flow emits, the page draws a default FlockScreenUiState.
    val state by viewModel.uiState.collectAsState(FlockScreenUiState())
    // collectAsState with no initial value reads dialogAction as a StateFlow, starting from its
    // current value.
    val event by viewModel.dialogAction.collectAsState()
    // FlockScreenContent returns the scaffold body, which is then invoked with this page's
    // padding.
    FlockScreenContent(event, pagerState, selectedTab, state.isLoading, state.flockList, viewModel::onEvent, state)(padding)
}
