/*
 * Supplies one callable that draws four different Compose bodies, chosen by contentType. Type 0
 * draws an inventory-update sheet body with quantity and cost fields and a save button. The other
 * three draw list screens for disease types, expense categories and feed types. invoke turns its
 * three untyped arguments into padding, a Composer and a changed-bit mask, then calls one private
 * method. Each method drives the Composer directly, so every replace group, node start and
 * remembered slot must stay paired and in the same order on every pass. Both constructors fill the
 * same seven fields, so the field names only fit the sheet form.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.feed2

import androidx.compose.material3.SheetState as Q3_2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.prirarix.app.models.FeedInventory

import androidx.compose.foundation.layout.PaddingValues as O

import app.sheets.ComposeSheets.InputField
import app.ui.popup.Dialogs.LoadingDialog as SavingDialog
import app.ui2.DiseaseTypesMessage
import app.ui2.DiseaseTypesUiState
import app.ui2.ShowSavingDialog as ShowDiseaseSavingDialog
import app.ui.expenses.ExpenseCategoriesUiState
import app.ui.expenses.UiMessage
import app.ui.expenses.ShowSavingDialog as ShowExpenseSavingDialog
import braleza.BraleZaUiState
import braleza.FeedTypeForm
import braleza.ShowSavingDialog as ShowFeedTypeSavingDialog
import app.ui.composables2.ValueSetter as ValueChangeLambda
import app.customer.form.CustomerSaveAction as UpdateInventoryLambda
import app.ui.composables.StateResetAction as DismissLambda
import app.shared.ListContentLambda
import app.feed2.FeedScreenContent as SettingsSheetContent
import app.ui.common.ComposableCalls
import app.ui2.ButtonContentLambdas
import helpers.ComposeHelpers
import kotlinx.coroutines.CoroutineScope
import layout.ColumnKt
import layout.RowKt
import layout.RowScopeInstance
import material.ButtonDefaults
import material.ButtonKt
import material.MaterialThemeKt
import material.ModalBottomSheetKt
import material.TextKt
import node.NodeSetters
import runtime.Updater
import ui.ModifierMaterializer

class ScreenContentLambda private constructor(
    val contentType: Int,
    val state: Any?,
    val callback: Any?,
    val inventoryState: MutableState<*>,
    val quantityState: MutableState<*>,
    val costState: Any?,
    val onEvent: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds the sheet form (contentType 0). scope goes into state, onUpdate into callback and
     * extraState into onEvent. invokeSheet casts each one back, so the arguments must have the
     * types those casts expect.
     */
    constructor(
        scope: CoroutineScope,
        onUpdate: Function3<*, *, *, *>,
        inventoryState: MutableState<*>,
        quantityState: MutableState<*>,
        costState: MutableState<*>,
        extraState: MutableState<*>,
    ) : this(0, scope, onUpdate, inventoryState, quantityState, costState, extraState)

    /**
     * Builds a list form. sheetState goes into callback, dialogState into inventoryState (read as
     * the Boolean that shows the bottom sheet), valueState into quantityState and formState into
     * costState. contentType 1 selects disease types, 2 selects expense categories, and any value
     * other than 0, 1 or 2 selects feed types.
     */
    constructor(
        state: Any?,
        sheetState: Q3_2,
        formState: Any?,
        onEvent: (Any?) -> Any?,
        dialogState: MutableState<*>,
        valueState: MutableState<*>,
        contentType: Int,
    ) : this(contentType, state, sheetState, dialogState, valueState, formState, onEvent)

    /**
     * p1 is the padding for the list forms; the sheet form ignores it. p2 must be the Composer and
     * p3 the changed mask as a Number, otherwise the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (contentType) {
        0 -> invokeSheet(p2 as Composer, (p3 as Number).toInt())
        1 -> invokeDisease(p1, p2 as Composer, (p3 as Number).toInt())
        2 -> invokeExpense(p1, p2 as Composer, (p3 as Number).toInt())
        else -> invokeFeedType(p1, p2 as Composer, (p3 as Number).toInt())
    }

    private fun invokeSheet(composer: Composer, changed: Int): Any {
        // Skipping is possible only when bit 0x10 is set, bit 0x01 is clear and the composer
        // reports skipping. For example, changed = 16 gives 16 and 0x11 = 16, so the body may be
        // skipped; changed = 17 gives 17, so it is always drawn.
        if ((changed and 0x11) == 16) {
            val skipComposer = composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return Unit
            }
        }
        // Column layout node
        val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
        val p = composer
        val columnHash = p.compoundKeyHash
        val columnLocals = p.currentCompositionLocalMap
        val columnModifier = ModifierMaterializer.materialize(composer, Modifier)
        val nodeConstructor = NodeSetters.Constructor
        // Node start must be paired with the later p.endNode(); creating a node only when the
        // composer is inserting, otherwise reusing the existing one.
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(nodeConstructor)
        } else {
            p.useNode()
        }
        val setMeasurePolicy = NodeSetters.SetMeasurePolicy
        Updater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocals = NodeSetters.SetResolvedCompositionLocals
        Updater.set(composer, columnLocals, setLocals)
        val setHash = NodeSetters.SetCompositeKeyHash
        // The key hash is written only when the node is first inserted or when the remembered
        // value differs from columnHash; otherwise the existing node keeps its hash.
        if (p.inserting || p.rememberedValue() != columnHash) {
            ComposeHelpers.setCompositeKeyHash(columnHash, p, columnHash, setHash)
        }
        val setModifier = NodeSetters.SetModifier
        Updater.set(composer, columnModifier, setModifier)

        val fullWidth = Modifier.fillMaxWidth(1.0f)
        val padding = 16f
        val titleModifier = fullWidth.padding(start = padding.dp)
        // The value is read on every pass. A null inventory still renders, because the string
        // template prints null as the word null in the title.
        val value = inventoryState.value as FeedInventory?
        TextKt.Text(
            "Update ${value?.feedName} Inventory", titleModifier, 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
            131068,
        )

        // Row layout node with the quantity and cost fields
        val rowModifier = Modifier.fillMaxWidth(1.0f).padding(top = 8f.dp)
        val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.SpaceEvenly, Alignment.CenterVertically, composer, 54)
        val rowHash = p.compoundKeyHash
        val rowLocals = p.currentCompositionLocalMap
        val rowContentModifier = ModifierMaterializer.materialize(composer, rowModifier)
        p.startReusableNode()
        if (p.inserting) {
            p.createNode(nodeConstructor)
        } else {
            p.useNode()
        }
        Updater.set(composer, rowPolicy, setMeasurePolicy)
        Updater.set(composer, rowLocals, setLocals)
        if (p.inserting || p.rememberedValue() != rowHash) {
            ComposeHelpers.setCompositeKeyHash(rowHash, p, rowHash, setHash)
        }
        Updater.set(composer, rowContentModifier, setModifier)
        val rowScope = RowScopeInstance.INSTANCE

        // Both fields use weight 1, so they split the row width equally. Quantity gets padding on
        // both sides; cost gets padding only at its end.
        val quantityModifier = with(rowScope) { Modifier.weight(1f) }.padding(horizontal = padding.dp)
        val quantityState = this.quantityState
        // Values are shown through Double.toString, so a stored Int 5 becomes 5.0 and then the
        // text "5.0".
        val quantityText = (quantityState.value as Number).toDouble().toString()
        // Only a negative quantity sets the error flag, so 0.0 passes. The cost field below always
        // passes false and never shows an error.
        val quantityError = (quantityState.value as Number).toDouble() < 0.0
        // Each remembered lambda is wrapped in its own keyed group so the cached slot lines up
        // across recompositions; the key and the closing p.endReplaceGroup() must stay paired.
        p.startReplaceGroup(-640784128)
        var quantityChange = p.rememberedValue()
        // The lambda is built only while the slot is empty, which is the first composition. Later
        // passes reuse it, so it stays bound to the state object that was passed at that time.
        if (quantityChange === Composer.Empty) {
            quantityChange = ValueChangeLambda(quantityState as MutableState<Any?>, 1)
            p.updateRememberedValue(quantityChange)
        }
        p.endReplaceGroup()
        InputField(
            quantityModifier, "Quantity", "Required", quantityText, "Enter quantity",
            quantityChange as (String) -> Unit, quantityError, 1, composer, 12804528, 0,
        )

        val costModifier = with(rowScope) { Modifier.weight(1f) }.padding(end = padding.dp)
        // costState is typed Any? here, so this cast throws if the sheet constructor was given
        // anything other than a MutableState.
        val cost = costState as MutableState<*>
        val costText = (cost.value as Number).toDouble().toString()
        p.startReplaceGroup(-640760420)
        var costChange = p.rememberedValue()
        if (costChange === Composer.Empty) {
            costChange = ValueChangeLambda(cost as MutableState<Any?>, 2)
            p.updateRememberedValue(costChange)
        }
        p.endReplaceGroup()
        InputField(
            costModifier, "Cost", null, costText, "Enter cost of feed inventory",
            costChange as (String) -> Unit, false, 3, composer, 12804144, 68,
        )
        // Closes the row node opened above; the column is closed by the final p.endNode().
        p.endNode()

        val buttonModifier = Modifier.padding(padding.dp).fillMaxWidth(1.0f)
        // The button's container color comes from the theme's primary color.
        val colors = ButtonDefaults.buttonColors(MaterialThemeKt.getColorScheme(composer, 0).primary.value.toLong(), 0L, 0L, 0L, composer, 0, 14)
        p.startReplaceGroup(-444906423)
        val scope = state as CoroutineScope
        val onUpdate = callback as Function3<*, *, *, *>
        // Plain or is used rather than ||, so both checks run on every pass. Each check also
        // stores its argument for the next comparison, and skipping one would shift the slots.
        val changedAny = p.changedInstance(scope) or p.changed(onUpdate)
        var onClick = p.rememberedValue()
        // The click lambda is rebuilt on the first composition or when scope or onUpdate changes.
        // Only those two arguments are checked.
        if (changedAny || onClick === Composer.Empty) {
            onClick = UpdateInventoryLambda(scope as R8.e_2, onUpdate, quantityState as W.W_2<*>, cost as W.W_2<*>, inventoryState as W.W_2<*>, onEvent as W.W_2<*>)
            p.updateRememberedValue(onClick)
        }
        p.endReplaceGroup()
        ButtonKt.Button(
            onClick as () -> Unit, buttonModifier, false, null, colors, null, null, null, null,
            ButtonContentLambdas.SAVE_BUTTON, composer, 805306416, 492,
        )
        p.endNode()
        return Unit
    }

    /**
     * Shows the disease-type list inside the incoming padding. It can add a loading dialog and a
     * bottom sheet on top of the list.
     */
    private fun invokeDisease(it: Any?, composer: Composer, changed: Int): Any {
        val padding = it as O
        // If the caller has not marked the padding bits (changed and 6 is 0), the padding is
        // checked here and adds 2 when unchanged or 4 when changed. Skipping needs the result and
        // 0x13 to equal 18. For example, changed = 16 with unchanged padding gives 18 and may
        // skip. With changed padding it gives 20, and 20 and 0x13 = 16 forces a redraw.
        if (((if ((changed and 6) == 0) changed or (if (!composer.changed(padding)) 2 else 4) else changed) and 0x13) == 18) {
            val skipComposer = composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return Unit
            }
        }
        val p = composer
        // The group opens whether or not the dialog shows, so the slots after it stay in the same
        // place in both cases.
        p.startReplaceGroup(-1396004444)
        val type = state as DiseaseTypesMessage?
        if (type is ShowDiseaseSavingDialog) {
            SavingDialog(type.message, p, 0)
        }
        p.endReplaceGroup()
        p.startReplaceGroup(-1395997667)
        val dialogState = inventoryState
        // In the list forms, inventoryState holds the Boolean that shows the sheet, and the cast
        // throws if it holds anything else.
        val showDialog = dialogState.value as Boolean
        val diseaseTypes = costState as DiseaseTypesUiState
        val onSettingsEvent = onEvent as (Any?) -> Any?
        if (showDialog) {
            p.startReplaceGroup(-1395996481)
            var onDismiss = p.rememberedValue()
            // The dismiss lambda is built once per slot and bound to dialogState.
            if (onDismiss === Composer.Empty) {
                onDismiss = DismissLambda(dialogState, 13)
                p.updateRememberedValue(onDismiss)
            }
            p.endReplaceGroup()
            // The sheet content gets the same event callback and ui state as the list, plus
            // quantityState and dialogState.
            val sheetContent = ComposableCalls.rememberComposableLambda(299801694, SettingsSheetContent(onSettingsEvent, diseaseTypes, quantityState, dialogState, 1), p)
            // callback holds the sheet state that the list constructor passed as sheetState.
            ModalBottomSheetKt.ModalBottomSheet(
                onDismiss as () -> Unit, null, callback as Q3_2, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                sheetContent, p, 6, 384,
            )
        }
        p.endReplaceGroup()
        val modifier = Modifier.padding(padding)
        p.startReplaceGroup(-1395934062)
        // changedInstance compares by identity, so a new diseaseTypes object rebuilds the list
        // content even when it equals the old one.
        val changedAny = p.changedInstance(diseaseTypes) or p.changed(onSettingsEvent)
        var listContent = p.rememberedValue()
        if (changedAny || listContent === Composer.Empty) {
            listContent = ListContentLambda(diseaseTypes, onSettingsEvent, 9)
            p.updateRememberedValue(listContent)
        }
        p.endReplaceGroup()
        ComposableCalls.LazyColumn(modifier, null, null, false, null, null, null, false, listContent as (LazyListScope) -> Unit, p, 0, 254)
        return Unit
    }

    /**
     * Same layout as invokeDisease, but for expense categories. It uses its own group keys and
     * passes 15, 2 and 10 to the shared helpers where invokeDisease passes 13, 1 and 9.
     */
    private fun invokeExpense(it: Any?, composer: Composer, changed: Int): Any {
        val padding = it as O
        // Same skip test as invokeDisease: unchanged padding with bit 0x10 set gives 18 and allows
        // skipping.
        if (((if ((changed and 6) == 0) changed or (if (!composer.changed(padding)) 2 else 4) else changed) and 0x13) == 18) {
            val skipComposer = composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return Unit
            }
        }
        val p = composer
        p.startReplaceGroup(304152858)
        val type = state as UiMessage?
        if (type is ShowExpenseSavingDialog) {
            SavingDialog(type.message, p, 0)
        }
        p.endReplaceGroup()
        p.startReplaceGroup(304159399)
        val dialogState = inventoryState
        val showDialog = dialogState.value as Boolean
        // Here costState holds ExpenseCategoriesUiState, which feeds both the sheet and the list.
        val expenses = costState as ExpenseCategoriesUiState
        val onSettingsEvent = onEvent as (Any?) -> Any?
        if (showDialog) {
            p.startReplaceGroup(304160387)
            var onDismiss = p.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = DismissLambda(dialogState, 15)
                p.updateRememberedValue(onDismiss)
            }
            p.endReplaceGroup()
            val sheetContent = ComposableCalls.rememberComposableLambda(-1441716713, SettingsSheetContent(onSettingsEvent, expenses, quantityState, dialogState, 2), p)
            ModalBottomSheetKt.ModalBottomSheet(
                onDismiss as () -> Unit, null, callback as Q3_2, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                sheetContent, p, 6, 384,
            )
        }
        p.endReplaceGroup()
        val modifier = Modifier.padding(padding)
        p.startReplaceGroup(304229152)
        // The list content is rebuilt when the expense state object or the event callback changes,
        // or on the first pass.
        val changedAny = p.changedInstance(expenses) or p.changed(onSettingsEvent)
        var listContent = p.rememberedValue()
        if (changedAny || listContent === Composer.Empty) {
            listContent = ListContentLambda(expenses, onSettingsEvent, 10)
            p.updateRememberedValue(listContent)
        }
        p.endReplaceGroup()
        ComposableCalls.LazyColumn(modifier, null, null, false, null, null, null, false, listContent as (LazyListScope) -> Unit, p, 0, 254)
        return Unit
    }

    /**
     * Same layout again for feed types. costState is the FeedTypeForm, and the numbers passed to
     * the helpers are 17, 3 and 11.
     */
    private fun invokeFeedType(it: Any?, composer: Composer, changed: Int): Any {
        val padding = it as O
        if (((if ((changed and 6) == 0) changed or (if (!composer.changed(padding)) 2 else 4) else changed) and 0x13) == 18) {
            val skipComposer = composer
            if (skipComposer.skipping) {
                skipComposer.skipToGroupEnd()
                return Unit
            }
        }
        val p = composer
        p.startReplaceGroup(1631391445)
        // A null or non-saving BraleZaUiState shows no dialog.
        val type = state as BraleZaUiState?
        if (type is ShowFeedTypeSavingDialog) {
            SavingDialog(type.message, p, 0)
        }
        p.endReplaceGroup()
        p.startReplaceGroup(1631397533)
        val dialogState = inventoryState
        val showDialog = dialogState.value as Boolean
        val form = costState as FeedTypeForm
        val onSettingsEvent = onEvent as (Any?) -> Any?
        if (showDialog) {
            p.startReplaceGroup(1631398726)
            var onDismiss = p.rememberedValue()
            if (onDismiss === Composer.Empty) {
                onDismiss = DismissLambda(dialogState, 17)
                p.updateRememberedValue(onDismiss)
            }
            p.endReplaceGroup()
            val sheetContent = ComposableCalls.rememberComposableLambda(-1328353569, SettingsSheetContent(onSettingsEvent, form, quantityState, dialogState, 3), p)
            ModalBottomSheetKt.ModalBottomSheet(
                onDismiss as () -> Unit, null, callback as Q3_2, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                sheetContent, p, 6, 384,
            )
        }
        p.endReplaceGroup()
        val modifier = Modifier.padding(padding)
        p.startReplaceGroup(1631460917)
        // The list content is rebuilt when the form object or the event callback changes, or on
        // the first pass.
        val changedAny = p.changedInstance(form) or p.changed(onSettingsEvent)
        var listContent = p.rememberedValue()
        if (changedAny || listContent === Composer.Empty) {
            listContent = ListContentLambda(form, onSettingsEvent, 11)
            p.updateRememberedValue(listContent)
        }
        p.endReplaceGroup()
        ComposableCalls.LazyColumn(modifier, null, null, false, null, null, null, false, listContent as (LazyListScope) -> Unit, p, 0, 254)
        return Unit
    }
}
