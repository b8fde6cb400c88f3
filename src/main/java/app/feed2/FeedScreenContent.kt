/*
 * One composable content function, taking a padding or column scope, a Composer and change flags,
 * that renders one of seven screen bodies picked by variant. Branch 0 is the feed inventory list
 * with its add-type dialog, and branches 1–3 are single-name forms in a column. Branch 4 is the
 * egg record list, branch 5 the add-record list, and the else branch the feed consumption list.
 * Each constructor fills subject, extra and data with the objects its branches later cast back, so
 * an instance only works with the variant numbers its constructor was meant for. Every branch
 * first decides whether it may skip, then shows a LoadingDialog for a busy state, then builds
 * callbacks through remembered values and emits its list or form.
 */
@file:OptIn(InternalComposeApi::class)

package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import layout.ColumnKt.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import material.ButtonKt.Button
import material.ButtonDefaults
import material.MaterialThemeKt
import material.TextKt.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer
import node.NodeSetters as ComposeUiNode
import androidx.compose.ui.unit.dp
import app.actions.ClickActionHandler as SaveNameAction
import app.feed4.FlockInputUiState as FeedConsumptionActionState
import app.feed4.FlockInputSaving as FeedConsumptionDeleting
import app.feed4.FeedConsumptionRecordsScreenUIState as FeedConsumptionUiState
import app.sheets.ComposeSheets.InputDialog
import app.ui2.ButtonContentLambdas
import app.ui2.DiseaseTypesUiState
import app.ui.composables.StateResetAction as DismissAction
import app.eggs.EggRecordsUiEvent as EggRecordsActionState
import app.eggs.Deleting as EggRecordsDeleting
import app.eggs.EggRecordsUiState
import app.ui.expenses.ExpenseCategoriesUiState
import braleza.FeedTypeForm
import app.sheets.ComposeSheets.InputField as FormTextField
import app.zenverix.AddZenveRixRecordUiState
import app.zenverix.SavingRecord as SaveFeedInventoryLoading
import app.zenverix.Effect as SaveFeedInventoryState
import app.ui.popup.Dialogs.LoadingDialog
import app.ui.common.ComposableCalls.LazyColumn
import app.feed2.FeedSearchLambda as FeedTypeActions
import app.ui.composables2.ScreenActionLambda as LazyListContent
import app.ui.composables2.ValueSetter
import com.prirarix.app.models.FeedInventory

/**
 * Implemented as a plain three-argument function so an instance can be handed over as composable
 * content: p1 is the padding or column scope, p2 the Composer, p3 the change flags.
 */
class FeedScreenContent : Function3<Any?, Any?, Any?, Any?> {
    // Selects which screen content this instance renders
    val variant: Int
    /**
     * The state each branch tests first: the action or save state for 0, 4, 5 and else, or the
     * form ui state (DiseaseTypesUiState, ExpenseCategoriesUiState, FeedTypeForm) for 1, 2 and 3.
     */
    val subject: Any?
    val onEvent: Function1<*, *>
    /**
     * Branch inputs: extra is AddFeedInventoryUiState for 0, the second MutableState for 1–3, the
     * LazyListState for 4 and else, and the record ui state for 5; data is the dialog flag, name
     * state, list ui state or nullable inventory in the same order.
     */
    val extra: Any?
    val data: Any?

    constructor(
        actionState: FeedInventoryUiState?,
        onEvent: Function1<*, *>,
        uiState: AddFeedInventoryUiState,
        showDialog: MutableState<*>
    ) {
        // Variant 0 only; its branch requires showDialog to hold a Boolean, or the cast in invoke
        // fails.
        variant = 0
        this.subject = actionState
        this.onEvent = onEvent
        this.extra = uiState
        this.data = showDialog
    }

    /**
     * Used for the list screens: variant 4 expects data to be EggRecordsUiState, and any variant
     * outside 0–5 expects FeedConsumptionUiState; in both, extra is the list state the column
     * scrolls with.
     */
    constructor(subject: Any?, listState: LazyListState, data: Any?, onEvent: Function1<*, *>, variant: Int) {
        this.variant = variant
        this.subject = subject
        this.extra = listState
        this.data = data
        this.onEvent = onEvent
    }

    constructor(
        saveState: SaveFeedInventoryState?,
        viewModel: AddZenveRixRecordUiState,
        onEvent: Function1<*, *>,
        inventory: FeedInventory?
    ) {
        // Always variant 5, whose branch casts subject to the save effect, extra to the record ui
        // state and data to the nullable inventory.
        variant = 5
        this.subject = saveState
        this.extra = viewModel
        this.onEvent = onEvent
        this.data = inventory
    }

    constructor(
        onEvent: Function1<*, *>,
        subject: Any?,
        nameState: MutableState<*>,
        secondState: MutableState<*>,
        variant: Int
    ) {
        // Used for variants 1–3: data is the name text state shown in the field, and extra is a
        // second state passed on to the save action.
        this.variant = variant
        this.onEvent = onEvent
        this.subject = subject
        this.data = nameState
        this.extra = secondState
    }

    /**
     * Every branch returns Unit; a mismatch between variant and the stored objects surfaces here
     * as a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val onEvent = this.onEvent
        val data = this.data
        val subject = this.subject
        val extra = this.extra
        when (variant) {
            0 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller did not already mark the padding's flag bits (mask 6), ask the
                // composer whether the padding changed and record 4 (different) or 2 (same).
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                // Skip the whole body only when the masked flags equal 18 and the composer reports
                // it is allowed to skip.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The conditional dialog sits in its own replace group so showing or hiding it
                // does not shift the remembered slots that follow.
                composer.startReplaceGroup(24006205)
                val actionState = subject as FeedInventoryUiState?
                if (actionState is ShowSavingDialog) {
                    // The dialog text comes from the state's own message; a null state matches no
                    // type and shows nothing.
                    LoadingDialog(actionState.message, composer, 0)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(24011351)
                val showDialog = data as MutableState<*>
                // Reading the state's value during composition makes toggling it recompose this
                // content.
                val isDialogShown = showDialog.value as Boolean
                val uiState = extra as AddFeedInventoryUiState
                if (isDialogShown) {
                    composer.startReplaceGroup(24018769)
                    // Remembered with no keys, so the dismiss action is built once from the first
                    // showDialog and reused on every recomposition.
                    var dismiss = composer.rememberedValue()
                    if (dismiss === Composer.Empty) {
                        dismiss = DismissAction(showDialog, 10)
                        composer.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(24020960)
                    // The confirm callback is rebuilt whenever the event sink or the ui state
                    // instance changes, so it never sends events to a stale handler.
                    val invalid = composer.changed(onEvent) or composer.changedInstance(uiState)
                    var confirm = composer.rememberedValue()
                    if (invalid || confirm === Composer.Empty) {
                        // The confirm handler gets the event sink, the current ui state and the
                        // dialog flag.
                        confirm = FeedTypeActions(onEvent as (FeedInventoryEvent) -> Unit, uiState, showDialog as MutableState<Boolean>)
                        composer.updateRememberedValue(confirm)
                    }
                    val onConfirm = confirm as Function1<*, *>
                    composer.endReplaceGroup()
                    InputDialog("Feed Type", "Enter feed type", "Add Feed Type", onDismiss, onConfirm, composer, 3510)
                }
                composer.endReplaceGroup()
                // Scaffold padding is applied first, then a further 16dp on the left and right.
                val modifier = Modifier.padding(paddingValues).padding(horizontal = 16.dp)
                composer.startReplaceGroup(24039288)
                // Same rebuild rule as the confirm callback: a new ui state instance or event sink
                // produces fresh list content.
                val invalidContent = composer.changedInstance(uiState) or composer.changed(onEvent)
                var content = composer.rememberedValue()
                if (invalidContent || content === Composer.Empty) {
                    // The same lambda class as the confirm handler, built with the ui state first,
                    // serves here as the list content.
                    content = FeedTypeActions(uiState, onEvent as (FeedInventoryEvent) -> Unit, showDialog as MutableState<Boolean>)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as LazyListScope.() -> Unit
                composer.endReplaceGroup()
                // Only the modifier and content are supplied; list state and spacing are left to
                // LazyColumn's own choices.
                LazyColumn(modifier, null, null, false, null, null, null, false, listContent, composer, 0, 254)
                return Unit
            }
            1 -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The column scope is never compared here; skipping depends only on the masked
                // flags equalling 16 and the composer allowing it.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Emits a Column inline: children stack from the top and align to the start edge.
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, Modifier)
                val constructor = ComposeUiNode.Constructor
                // Opens the layout node that endNode closes at the end of this branch; the two
                // calls must stay paired.
                composer.startReusableNode()
                // On first composition a new node is created; on later passes the existing node is
                // reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Measure policy and composition locals are set before the modifier so the node is
                // fully configured when the modifier is applied.
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // Store the key hash only when it differs from the remembered one
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash as Function2<Any?, Int, Unit>)
                }
                Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                val fieldModifier = Modifier.padding(16.dp).fillMaxWidth()
                val nameState = data as MutableState<*>
                val name = nameState.value as String
                // An empty or whitespace-only name such as "  " counts as blank, and this flag is
                // passed to the field.
                val isNameBlank = (nameState.value as String).isBlank()
                composer.startReplaceGroup(146174225)
                var setter = composer.rememberedValue()
                if (setter === Composer.Empty) {
                    // Remembered with no keys, so the setter keeps the nameState instance from the
                    // first composition.
                    setter = ValueSetter(nameState as MutableState<Any?>, 3)
                    composer.updateRememberedValue(setter)
                }
                val onNameChange = setter as (String) -> Unit
                composer.endReplaceGroup()
                // The field always shows the current state text and reports edits through the
                // remembered setter.
                FormTextField(fieldModifier, "Name", "Required", name, "Enter disease name", onNameChange, isNameBlank, 1, composer, 12804534, 0)
                val buttonModifier = Modifier.padding(16.dp).fillMaxWidth()
                val colorScheme = MaterialThemeKt.getColorScheme(composer, 0)
                // Only the first colour is supplied, as the packed value of the theme's primary
                // colour.
                val buttonColors = ButtonDefaults.buttonColors(colorScheme.primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                composer.startReplaceGroup(146190273)
                val eventChanged = composer.changed(onEvent)
                val viewModel = subject as DiseaseTypesUiState
                // The save action is rebuilt when the event sink or the form state instance
                // changes.
                val invalid = eventChanged or composer.changedInstance(viewModel)
                var click = composer.rememberedValue()
                if (invalid || click === Composer.Empty) {
                    // The action receives both states so it can read the entered name and work
                    // with the second state when saving.
                    click = SaveNameAction(onEvent, viewModel, nameState, extra as MutableState<*>, 4)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.endReplaceGroup()
                Button(onClick, buttonModifier, false, null, buttonColors, null, null, null, null, ButtonContentLambdas.SAVE_BUTTON, composer, 805306416, 492)
                // Closes the column node opened by startReusableNode.
                composer.endNode()
                return Unit
            }
            2 -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, Modifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash as Function2<Any?, Int, Unit>)
                }
                Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                val fieldModifier = Modifier.padding(16.dp).fillMaxWidth()
                val nameState = data as MutableState<*>
                val name = nameState.value as String
                val isNameBlank = (nameState.value as String).isBlank()
                composer.startReplaceGroup(96795381)
                var setter = composer.rememberedValue()
                if (setter === Composer.Empty) {
                    setter = ValueSetter(nameState as MutableState<Any?>, 4)
                    composer.updateRememberedValue(setter)
                }
                val onNameChange = setter as (String) -> Unit
                composer.endReplaceGroup()
                // Same form as variant 1 for expense categories; the setter and save action carry
                // tags 4 and 5 instead of 3 and 4.
                FormTextField(fieldModifier, "Name", "Required", name, "Enter category name", onNameChange, isNameBlank, 1, composer, 12804534, 0)
                val buttonModifier = Modifier.padding(16.dp).fillMaxWidth()
                val colorScheme = MaterialThemeKt.getColorScheme(composer, 0)
                val buttonColors = ButtonDefaults.buttonColors(colorScheme.primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                composer.startReplaceGroup(96811626)
                val eventChanged = composer.changed(onEvent)
                val viewModel = subject as ExpenseCategoriesUiState
                val invalid = eventChanged or composer.changedInstance(viewModel)
                var click = composer.rememberedValue()
                if (invalid || click === Composer.Empty) {
                    // extra must be a MutableState here too, since the constructor stored the
                    // second state in it.
                    click = SaveNameAction(onEvent, viewModel, nameState, extra as MutableState<*>, 5)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.endReplaceGroup()
                Button(onClick, buttonModifier, false, null, buttonColors, null, null, null, null, ButtonContentLambdas.SAVE_BUTTON, composer, 805306416, 492)
                composer.endNode()
                return Unit
            }
            3 -> {
                val sheetScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, Modifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash as Function2<Any?, Int, Unit>)
                }
                Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                val fieldModifier = Modifier.padding(16.dp).fillMaxWidth()
                val nameState = data as MutableState<*>
                val name = nameState.value as String
                val isNameBlank = (nameState.value as String).isBlank()
                composer.startReplaceGroup(-1861849544)
                var setter = composer.rememberedValue()
                if (setter === Composer.Empty) {
                    setter = ValueSetter(nameState as MutableState<Any?>, 5)
                    composer.updateRememberedValue(setter)
                }
                val onNameChange = setter as (String) -> Unit
                composer.endReplaceGroup()
                // Same form again for feed names, with setter tag 5 and save action tag 6.
                FormTextField(fieldModifier, "Name", "Required", name, "Enter feed name", onNameChange, isNameBlank, 1, composer, 12804534, 0)
                val buttonModifier = Modifier.padding(16.dp).fillMaxWidth()
                val colorScheme = MaterialThemeKt.getColorScheme(composer, 0)
                val buttonColors = ButtonDefaults.buttonColors(colorScheme.primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                composer.startReplaceGroup(-1861833500)
                val eventChanged = composer.changed(onEvent)
                // subject must be a FeedTypeForm for this variant.
                val viewModel = subject as FeedTypeForm
                val invalid = eventChanged or composer.changedInstance(viewModel)
                var click = composer.rememberedValue()
                if (invalid || click === Composer.Empty) {
                    click = SaveNameAction(onEvent, viewModel, nameState, extra as MutableState<*>, 6)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.endReplaceGroup()
                Button(onClick, buttonModifier, false, null, buttonColors, null, null, null, null, ButtonContentLambdas.SAVE_BUTTON, composer, 805306416, 492)
                composer.endNode()
                return Unit
            }
            4 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Same padding check and skip rule as variant 0.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(1712613400)
                val actionState = subject as EggRecordsActionState?
                if (actionState is EggRecordsDeleting) {
                    // Fixed text, shown only while the action state is the deleting state.
                    LoadingDialog("Deleting egg record", composer, 0)
                }
                composer.endReplaceGroup()
                // Here the padding goes on a wrapping column node, not on the list itself.
                val columnModifier = Modifier.padding(paddingValues)
                val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                val constructor = ComposeUiNode.Constructor
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash as Function2<Any?, Int, Unit>)
                }
                Updater.set(composer, materialized, ComposeUiNode.SetModifier)
                // The list adds 8dp around its content and 8dp between items.
                val contentPadding = PaddingValues(8.dp)
                val arrangement = Arrangement.spacedBy(8.dp)
                composer.startReplaceGroup(-643074391)
                val uiState = data as EggRecordsUiState
                val stateChanged = composer.changedInstance(uiState)
                val listState = extra as LazyListState
                val listChanged = stateChanged or composer.changed(listState)
                // Content is rebuilt when the ui state instance, the list state or the event sink
                // changes.
                val invalid = listChanged or composer.changed(onEvent)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    // Tag 4 and the trailing false pick the egg records list content.
                    content = LazyListContent(4, uiState, listState, onEvent, false)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as LazyListScope.() -> Unit
                composer.endReplaceGroup()
                // The list uses the shared list state, so scroll position survives recomposition.
                LazyColumn(null, listState, contentPadding, false, arrangement, null, null, false, listContent, composer, 24960, 233)
                composer.endNode()
                return Unit
            }
            5 -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                // Same check as the other padding branches, written as an in-place update:
                // unmarked padding flags become 4 if changed, else 2.
                var dirty = (p3 as Number).toInt()
                if ((dirty and 6) == 0) {
                    dirty = dirty or (if (composer.changed(paddingValues)) 4 else 2)
                }
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(-1758822265)
                val saveState = subject as SaveFeedInventoryState?
                if (saveState is SaveFeedInventoryLoading) {
                    LoadingDialog("Saving...", composer, 0)
                }
                composer.endReplaceGroup()
                // Only horizontal padding goes on the modifier; the scaffold padding is passed to
                // the list as content padding instead.
                val modifier = Modifier.padding(horizontal = 16.dp)
                composer.startReplaceGroup(-1758808560)
                val viewModel = extra as AddZenveRixRecordUiState
                val viewModelChanged = composer.changedInstance(viewModel) or composer.changed(onEvent)
                val inventory = data as FeedInventory?
                val invalid = viewModelChanged or composer.changedInstance(inventory)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    // Tag 6 picks the add-record list content, built from the ui state, event sink
                    // and inventory.
                    content = LazyListContent(viewModel, onEvent, inventory, 6)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as LazyListScope.() -> Unit
                composer.endReplaceGroup()
                // Shifting the flags six places moves the padding's bits into the slot of
                // LazyColumn's content padding argument: a "changed" flag of 4 becomes 4 shl 6 =
                // 256, which lies inside mask 0x380.
                LazyColumn(modifier, null, paddingValues, false, null, null, null, false, listContent, composer, ((dirty shl 6) and 0x380) or 6, 250)
                return Unit
            }
            else -> {
                // Reached for any variant other than 0–5, with the same padding check and skip
                // rule.
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                composer.startReplaceGroup(1995431776)
                val actionState = subject as FeedConsumptionActionState?
                if (actionState is FeedConsumptionDeleting) {
                    // Fixed text, shown only while the action state is the deleting state.
                    LoadingDialog("Deleting feed consumption record", composer, 0)
                }
                composer.endReplaceGroup()
                // Only the top and bottom padding from the scaffold are kept; the left and right
                // insets are dropped.
                val modifier = Modifier.padding(
                    top = paddingValues.calculateTopPadding(),
                    bottom = paddingValues.calculateBottomPadding()
                )
                val contentPadding = PaddingValues(8.dp)
                val arrangement = Arrangement.spacedBy(8.dp)
                composer.startReplaceGroup(1995446760)
                val uiState = data as FeedConsumptionUiState
                val stateChanged = composer.changedInstance(uiState)
                val listState = extra as LazyListState
                val listChanged = stateChanged or composer.changed(listState)
                // Content is rebuilt when the ui state instance, the list state or the event sink
                // changes.
                val invalid = listChanged or composer.changed(onEvent)
                var content = composer.rememberedValue()
                if (invalid || content === Composer.Empty) {
                    // Tag 7 and the trailing false pick the feed consumption list content.
                    content = LazyListContent(7, uiState, listState, onEvent, false)
                    composer.updateRememberedValue(content)
                }
                val listContent = content as LazyListScope.() -> Unit
                composer.endReplaceGroup()
                LazyColumn(modifier, extra as LazyListState, contentPadding, false, arrangement, null, null, false, listContent, composer, 24960, 232)
                // With no records, a message is emitted after the list in the same parent, in
                // addition to the empty list.
                if (uiState.records.isEmpty()) {
                    Text(
                        "No Feed Consumption Records", Modifier.padding(16.dp), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 54, 0, 131068
                    )
                }
                return Unit
            }
        }
    }
}
