@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.addevent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import app.ui.common.ButtonComposables
import app.ui.common.ComposableCalls
import helpers.ComposeHelpers
import layout.ColumnKt
import material.AppBarKt
import material.ButtonDefaults
import material.ButtonKt
import material.CardKt
import material.MaterialThemeKt
import node.NodeSetters
import runtime.Updater
import ui.ModifierMaterializer
import T.P1_2
import T.h3_2
import T.i1_2
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ButtonSlot
import app.components.CardContent
import app.components.ClickAction
import app.confirmdialog.ConfirmDialogParts
import app.feed3.FeedInventoryDetailUiState as ConfirmDialogState
import app.feed2.ComposeLambdas as DetailFormParts
import app.feed2.AddFeedInventoryUiState as DetailFormState
import app.detailsdialog.DetailsDialogParts
import app.detailsdialog.DetailsDialogState
import app.dialogs.ActionSlot
import app.sale.action.SaveButtonContent as EditFormParts
import app.sale.action.AddSaleUiState as EditFormState
import app.mortality.SaveButton as EntryFormParts
import app.mortality.AddMortalityRecordUiState as EntryFormState
import app.farmform.FarmFormParts
import app.header.HeaderBar
import app.addevent.AddEventRecordUiState as AddEventState
import app.farm.screens.SettingScreenUiState as HeaderModel
import app.home.HomeAction
import app.infodialog.InfoDialogParts
import app.sales.detail.SaleDetailUiState as InfoDialogState
import app.zenverix.SaveButton as ItemFormParts
import app.zenverix.AddZenveRixRecordUiState as ItemFormState
import app.listscreen.ListScreenParts
import app.screens.TeamManagerUiState as ListScreenState
import app.logform.LogFormParts
import app.evvivia.EvviViaUiState as LogFormState
import app.menu.MenuParts
import app.navigation.Destination
import app.expense.SaveButtonContent as NoteFormParts
import app.expense.AddExpenseRecordUiState as NoteFormState
import app.ui.addweight.SaveButtonComposable as RecordFormParts
import app.ui.addweight.AddWeightRecordUiState as RecordFormState
import app.updateform.UpdateFormParts
import app.flock.add.AddFlockUiState as UpdateFormState
import com.prirarix.app.models.Bird
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.WeightRecord

/**
 * One class serves as the composable body for many screen parts; kind picks the branch in invoke,
 * and the three captured fields mean different things per kind, so each branch casts them to its
 * own types.
 */
class PoultryScreenContent : Function2<Any?, Any?, Any?> {
    val kind: Int
    val captured2: Any?
    val captured1: Any?
    val captured3: Any?

    constructor(kind: Int, first: Any?, second: Any?, callback: ((Any?) -> Unit)?) {
        this.kind = kind
        captured2 = first
        captured1 = callback
        captured3 = second
    }

    /**
     * Plain positional form: captured1, captured2, captured3 take the arguments in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Always builds kind 10, the clickable flock addition card.
     */
    constructor(onClick: (() -> Unit)?, addition: FlockAddition?, bird: Bird?) {
        kind = 10
        captured1 = onClick
        captured2 = addition
        captured3 = bird
    }

    /**
     * Stores value in captured3 and otherCallback in captured2, so captured2 holds a callback here
     * rather than data.
     */
    constructor(callback: ((Any?) -> Unit)?, value: Any?, otherCallback: ((Any?) -> Unit)?, kind: Int) {
        this.kind = kind
        captured1 = callback
        captured3 = value
        captured2 = otherCallback
    }

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val modifierRoot = Modifier
        val emptySlot = Composer.Empty
        val unit = Unit
        // The first argument is always the Composer and the second the changed bitmask; any other
        // caller fails on these casts.
        val composer = composerArg as Composer
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((changed as Number).toInt() and 3) == 2) {
            // The early return must still call skipToGroupEnd so the composer skips this group's contents;
            // returning without it would leave the slot table out of step.
            val impl = composer
            if (impl.skipping) {
                impl.skipToGroupEnd()
                return unit
            }
        }
        // Kinds 0 to 19 are matched explicitly; every other value falls to the header branch, so a
        // new kind needs its own case or it renders the header button.
        when (kind) {
            0 -> {
                // Fill the width after 16 padding, then apply f, so the button spans the padded
                // row.
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                // The startReplaceGroup key opens a group around the cached click action; it must be closed by the
                // endReplaceGroup() below on every path or later slots are read from the wrong place.
                impl.startReplaceGroup(1484333355)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as AddEventState
                val onDone = captured2 as (Any?) -> Unit
                // The or is non-short-circuit so every input is compared and recorded on each
                // pass; a lazy or would skip recording and desync the slot table.
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                // A fresh ScreenAction is built only when an input changed or the slot is empty on
                // first composition; otherwise the cached one is reused so the button sees a
                // stable lambda.
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 0)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                // The third argument false passes enabled as false for this save button.
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, ComposableHolder.composableLambda, impl, 805306368, 492)
            }
            1 -> {
                // Card elevation of 4, with the trailing masks marking which defaults apply; the
                // same call is used by kinds 4 and 10.
                val elevation = CardKt.cardElevation(0.0f, 0.0f, 0.0f, 4f, 0.0f, 0.0f, composer, 6, 51)
                val record = captured2 as HealthRecord
                val onClick = captured3 as () -> Unit
                // The card body is wrapped with a fixed key so the lambda keeps its identity
                // across recompositions.
                val content = ComposableCalls.rememberComposableLambda(-45696366, CardContent(record, onClick, 0), composer)
                CardKt.Card(captured1 as Modifier, null, null, elevation, null, content, composer, 196608, 22)
            }
            2 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(502365475)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as EntryFormState
                val onDone = captured2 as (Any?) -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 1)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, @Composable { scope: RowScope -> EntryFormParts(scope) }, impl, 805306368, 492)
            }
            3 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(1506602532)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as RecordFormState
                val onDone = captured2 as (Any?) -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 2)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, @Composable { scope: RowScope -> with(RecordFormParts) { scope() } }, impl, 805306368, 492)
            }
            4 -> {
                // Full width, 16 horizontal padding, then 8 bottom padding separating stacked
                // weight cards.
                val modifier = modifierRoot.fillMaxWidth(1.0f).padding(horizontal = 16.dp).padding(bottom = 8.dp)
                val elevation = CardKt.cardElevation(0.0f, 0.0f, 0.0f, 4f, 0.0f, 0.0f, composer, 6, 51)
                val context = captured1 as Context
                val record = captured2 as WeightRecord
                val onClick = captured3 as () -> Unit
                CardKt.Card(modifier, null, null, elevation, null,
                        ComposableCalls.rememberComposableLambda(851810877, CardBody(context, record, onClick, 3), composer), composer, 196614, 22)
            }
            5 -> {
                val impl = composer
                impl.startReplaceGroup(-1921786797)
                // Here captured2 is the menu state and captured1 the select callback; captured3 is
                // read only when the action is rebuilt.
                val menuState = captured2 as i1_2
                val onSelect = captured1 as (Any?) -> Unit
                val invalid = impl.changed(menuState) or impl.changed(onSelect)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    // selected is not part of the invalid check, so a different state object for
                    // it does not rebuild the cached action.
                    val selected = captured3 as MutableState<*>
                    action = ScreenAction(4, menuState, selected, onSelect)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, MenuParts.buttonContent, impl, 805306368, 510)
            }
            6 -> {
                // Kind 6 emits a layout node by hand: start it, create or reuse the node, then set
                // measure policy, locals and modifier, in that order.
                val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 0.0f, 0.0f, 3)
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Bottom, Alignment.Start, composer, 6)
                val impl = composer
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val nodeFactory = NodeSetters.Constructor
                impl.startReusableNode()
                // inserting is true, so a new node is created; otherwise the existing node
                // is reused.
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, measurePolicy, NodeSetters.SetMeasurePolicy)
                Updater.set(composer, locals, NodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = NodeSetters.SetCompositeKeyHash
                // The key hash is written only on insert or when the stored one differs, avoiding
                // a redundant update per pass.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                Updater.set(composer, materialized, NodeSetters.SetModifier)
                val contentModifier = androidx.compose.foundation.layout.a_2.k(z.y_2.c(modifierRoot), 0.0f, 0.0f, 3)
                val startDestination = Destination.HOME
                impl.startReplaceGroup(-1729976009)
                // The route builder captures nothing, so it is cached once and never invalidated.
                var builder = impl.rememberedValue()
                if (builder === emptySlot) {
                    builder = HomeAction(9)
                    impl.updateRememberedValue(builder)
                }
                val onRoute = builder as (Any?) -> Unit
                impl.endReplaceGroup()
                val navController = captured1 as b2.v_2
                // The nav host gets the controller first so the bottom bar below shares it with
                // the routes.
                a.a_2.g(navController, contentModifier, null, onRoute, composer, 24624)
                val items = captured2 as List<*>
                val selected = captured3 as MutableState<*>
                h3_2.a(modifierRoot, 0L, 0L, 0.0f, null, ComposableCalls.rememberComposableLambda(-724947696, CardBody(items, selected, navController, 6), composer), composer,
                        196614)
                // endNode() closes the node opened by startReusableNode() above; without it the next sibling would be
                // placed inside this layout.
                impl.endNode()
            }
            7 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(23985656)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured2 as DetailFormState
                // Here captured2 is the state and captured3 the done callback, the reverse of the
                // form branches built with the first constructor.
                val onDone = captured3 as () -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 7)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, @Composable { scope: RowScope -> DetailFormParts(0)(scope) }, impl, 805306368, 492)
            }
            8 -> {
                val title = ConfirmDialogParts.titleContent
                val onDismiss = captured2 as () -> Unit
                // The dismiss button and the dialog body share onDismiss, so either path closes
                // the dialog the same way.
                val dismissButton = ComposableCalls.rememberComposableLambda(531824810, ButtonSlot(onDismiss, 12), composer)
                val onConfirm = captured1 as (Any?) -> Unit
                val state = captured3 as ConfirmDialogState
                AppBarKt.TopAppBar(title, null, dismissButton, ComposableCalls.rememberComposableLambda(1242828307, CardBody(9, state, onDismiss, onConfirm), composer), 0.0f, null, null, null, composer, 3462, 242)
            }
            9 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(1778214758)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as EditFormState
                val onDone = captured2 as (Any?) -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 9)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, @Composable { scope: RowScope -> scope.EditFormParts() }, impl, 805306368, 492)
            }
            10 -> {
                val spacing = 8f
                // 8 horizontal padding and 8 bottom padding, both from spacing.
                val modifier = modifierRoot.padding(horizontal = spacing.dp).padding(bottom = spacing.dp)
                val impl = composer
                impl.startReplaceGroup(38367517)
                val onClick = captured1 as () -> Unit
                // Only the click callback is checked; changes to addition or bird recompose the
                // card body but keep the cached click action.
                val invalid = impl.changed(onClick)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ClickAction(onClick, 20)
                    impl.updateRememberedValue(action)
                }
                val clickHandler = action as () -> Unit
                impl.endReplaceGroup()
                // The clickable is applied after padding, so the padded area is outside the touch
                // target.
                val clickableModifier = modifier.clickable(onClick = clickHandler)
                val elevation = CardKt.cardElevation(0.0f, 0.0f, 0.0f, 4f, 0.0f, 0.0f, composer, 6, 51)
                val addition = captured2 as FlockAddition
                val bird = captured3 as Bird
                CardKt.Card(clickableModifier, null, null, elevation, null, ComposableCalls.rememberComposableLambda(-206760611, CardContent(addition, bird, 6), impl), impl,
                        196608, 22)
            }
            11 -> {
                val title = InfoDialogParts.titleContent
                val onDismiss = captured1 as () -> Unit
                val dismissButton = ComposableCalls.rememberComposableLambda(-1931413320, ButtonSlot(onDismiss, 15), composer)
                val context = captured2 as Context
                val state = captured3 as InfoDialogState
                AppBarKt.TopAppBar(title, null, dismissButton, ComposableCalls.rememberComposableLambda(935061857, CardContent(context, state, 7), composer), 0.0f, null, null, null, composer, 3462, 242)
            }
            12 -> {
                val context = captured1 as Context
                val selected = captured2 as MutableState<*>
                val topBar = ComposableCalls.rememberComposableLambda(-1499252662, HeaderBar(context, selected, 1), composer)
                val onBack = captured3 as () -> Unit
                ButtonComposables.scaffold(null, topBar, null, null, null, 0, 0L, 0L, null,
                        ComposableCalls.rememberComposableLambda(-498586859, CardContent(selected, onBack, 10), composer), composer, 805306416, 509)
            }
            13 -> {
                val impl = composer
                impl.startReplaceGroup(-1257563143)
                val state = captured2 as ListScreenState
                val onOpen = captured1 as (Any?) -> Unit
                // changedInstance compares the state, changed the callback by identity.
                val invalid = impl.changedInstance(state) or impl.changed(onOpen)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    val selected = captured3 as MutableState<*>
                    action = ScreenAction(11, state, selected, onOpen)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                P1_2.a(onClick, null, null, 0L, 0L, null, null, ListScreenParts.buttonContent, impl, 12582912)
            }
            14 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(-771290911)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as LogFormState
                val onDone = captured2 as (Any?) -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 12)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, LogFormParts.buttonContent, impl, 805306368, 492)
            }
            15 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(-767172579)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured2 as NoteFormState
                // As in kind 7, the state is in captured2 and the done callback in captured3.
                val onDone = captured3 as () -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 13)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, @Composable { scope: RowScope -> scope.NoteFormParts() }, impl, 805306368, 492)
            }
            16 -> {
                val selectedFarm = captured3 as MutableState<*>
                // The button is enabled only once a farm is selected.
                val enabled = (selectedFarm.value as Farm?) != null
                val modifier = z.e_2.f(modifierRoot.fillMaxWidth(1.0f).padding(16.dp))
                val elevation = T.D_2.b(2f, 1, 28)
                val impl = composer
                impl.startReplaceGroup(1738830148)
                val onSave = captured1 as (Any?) -> Unit
                val onDone = captured2 as (Any?) -> Unit
                // selectedFarm is not compared; the action reads it through the state holder at
                // click time, so it needs no rebuild when the farm changes.
                val invalid = impl.changed(onSave) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(selectedFarm, onSave, onDone)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                // The mask 472 differs from the others because enabled and elevation are passed
                // here instead of colors.
                ButtonKt.ElevatedButton(onClick, modifier, enabled, null, null, elevation, null, null, null, FarmFormParts.buttonContent, impl, 805306368, 472)
            }
            17 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(-1758843066)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as ItemFormState
                val onDone = captured2 as (Any?) -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 16)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, ItemFormParts.content, impl, 805306368, 492)
            }
            18 -> {
                val modifier = z.e_2.f(modifierRoot.padding(16.dp).fillMaxWidth(1.0f))
                val impl = composer
                val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
                impl.startReplaceGroup(-1010095139)
                val onSave = captured1 as (Any?) -> Unit
                val state = captured3 as UpdateFormState
                val onDone = captured2 as (Any?) -> Unit
                val invalid = impl.changed(onSave) or impl.changedInstance(state) or impl.changed(onDone)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 17)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                ButtonKt.ElevatedButton(onClick, modifier, false, null, colors, null, null, null, null, UpdateFormParts.buttonContent, impl, 805306368, 492)
            }
            19 -> {
                val title = DetailsDialogParts.titleContent
                val onDismiss = captured1 as () -> Unit
                val dismissButton = ComposableCalls.rememberComposableLambda(582407138, ActionSlot(onDismiss, 7), composer)
                val state = captured3 as DetailsDialogState
                val context = captured2 as Context
                AppBarKt.TopAppBar(title, null, dismissButton, ComposableCalls.rememberComposableLambda(-2103951797, CardContent(context, state, 12), composer), 0.0f, null, null, null, composer, 3462, 242)
            }
            else -> {
                val impl = composer
                impl.startReplaceGroup(946165538)
                val model = captured1 as HeaderModel
                // Only the model is compared; the two states are captured on rebuild and read when
                // clicked.
                val invalid = impl.changedInstance(model)
                var action = impl.rememberedValue()
                if (invalid || action === emptySlot) {
                    val firstState = captured2 as MutableState<*>
                    val secondState = captured3 as MutableState<*>
                    action = ScreenAction(model, firstState, secondState, 18)
                    impl.updateRememberedValue(action)
                }
                val onClick = action as () -> Unit
                impl.endReplaceGroup()
                P1_2.a(onClick, null, null, 0L, 0L, null, null, DetailsDialogParts.buttonContent, impl, 12582912)
            }
        }
        // Every branch returns Unit; invoke yields nothing else.
        return unit
    }
}
