package app.feed2

import T.Q3_2
import T.T2_2
import T.T_2
import T.a5_2
import T.q2_2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.prirarix.app.models.FeedInventory

import z.O

import app.components.InputField
import app.dialogs.SavingDialog
import app.diseases.DiseaseTypesState
import app.ui2.DiseaseTypesUiState
import app.diseases.ShowDiseaseSavingDialog
import app.expenses.ExpenseCategoriesState
import app.ui.expenses.ExpenseCategoriesUiState
import app.expenses.ShowExpenseSavingDialog
import app.braleza.BraleZaState
import app.braleza.BraleZaUiState
import app.braleza.ShowFeedTypeSavingDialog
import app.forms.ValueChangeLambda
import app.inventory.UpdateInventoryLambda
import app.sheets.DismissLambda
import app.shared.ListContentLambda

/**
 * One Function3 shared by four composable bodies; contentType picks which one runs, and the other
 * fields are reinterpreted per body by cast, so each constructor must put values in the slots that
 * body reads.
 */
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
     * Sheet form (contentType 0): costState here is a MutableState and extraState lands in
     * onEvent, which invokeSheet casts back to MutableState.
     */
    constructor(
        scope: R8.e_2,
        onUpdate: Function3<*, *, *, *>,
        inventoryState: MutableState<*>,
        quantityState: MutableState<*>,
        costState: MutableState<*>,
        extraState: MutableState<*>,
    ) : this(0, scope, onUpdate, inventoryState, quantityState, costState, extraState)

    /**
     * Settings screens (contentType 1, 2 or 3): inventoryState holds the dialog-visible flag,
     * costState the screen state and callback the sheet state.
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
     * p3 carries the changed bitmask and p2 the composer; p1 is the padding argument, which the
     * sheet form ignores.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (contentType) {
        0 -> invokeSheet(p2 as Composer, (p3 as Number).toInt())
        1 -> invokeDisease(p1, p2 as Composer, (p3 as Number).toInt())
        2 -> invokeExpense(p1, p2 as Composer, (p3 as Number).toInt())
        else -> invokeFeedType(p1, p2 as Composer, (p3 as Number).toInt())
    }

    private fun invokeSheet(composer: Composer, changed: Int): Any {
        // Bits 0x11 equal to 16 means no parameter changed, so when the composer allows skipping
        // the whole body is skipped.
        if ((changed and 0x11) == 16) {
            val skipComposer = composer as W.p
            if (skipComposer.y()) {
                skipComposer.L()
                return Unit
            }
        }
        // Column layout node
        val columnPolicy = z.w_2.a(z.m_2.c, i0.b_2.p, composer, 0)
        val p = composer as W.p
        val columnHash = p.P
        val columnLocals = p.m()
        val columnModifier = i0.a_2.d(composer, Modifier)
        val nodeConstructor = G0.j_2.b
        // Node start must be paired with the later p.q(true); creating a node only when the
        // composer is inserting, otherwise reusing the existing one.
        p.V()
        if (p.O) {
            p.l(nodeConstructor)
        } else {
            p.e0()
        }
        val setMeasurePolicy = G0.j_2.g
        W.d_2.U(composer, columnPolicy, setMeasurePolicy)
        val setLocals = G0.j_2.f
        W.d_2.U(composer, columnLocals, setLocals)
        val setHash = G0.j_2.j
        // The composite hash is written only on insert or when it differs from the stored one,
        // avoiding a needless update each recomposition.
        if (p.O || p.H() != columnHash) {
            P2.a_2.o(columnHash, p, columnHash, setHash)
        }
        val setModifier = G0.j_2.d
        W.d_2.U(composer, columnModifier, setModifier)

        val fullWidth = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f)
        val padding = 16f
        val titleModifier = androidx.compose.foundation.layout.a_2.l(fullWidth, padding, 0.0f, 0.0f, 0.0f, 14)
        // A null inventory still renders, with the title reading "Update null Inventory".
        val value = inventoryState.value as FeedInventory?
        a5_2.b(
            "Update ${value?.feedName} Inventory", titleModifier, 0L,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
            131068,
        )

        // Row layout node with the quantity and cost fields
        val rowModifier = androidx.compose.foundation.layout.a_2.l(
            androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), 0.0f, 8f, 0.0f, 0.0f, 13,
        )
        val rowPolicy = z.U_2.a(z.m_2.f, i0.b_2.m, composer, 54)
        val rowHash = p.P
        val rowLocals = p.m()
        val rowContentModifier = i0.a_2.d(composer, rowModifier)
        p.V()
        if (p.O) {
            p.l(nodeConstructor)
        } else {
            p.e0()
        }
        W.d_2.U(composer, rowPolicy, setMeasurePolicy)
        W.d_2.U(composer, rowLocals, setLocals)
        if (p.O || p.H() != rowHash) {
            P2.a_2.o(rowHash, p, rowHash, setHash)
        }
        W.d_2.U(composer, rowContentModifier, setModifier)
        val rowScope = z.W_2.a

        val quantityModifier = androidx.compose.foundation.layout.a_2.k(z.W_2.a(rowScope, Modifier), padding, 0.0f, 2)
        val quantityState = this.quantityState
        val quantityText = (quantityState.value as Number).toDouble().toString()
        // Negative quantity flags the field as errored; zero is accepted.
        val quantityError = (quantityState.value as Number).toDouble() < 0.0
        // Each remembered lambda is wrapped in its own keyed group so the cached slot lines up
        // across recompositions; the key and the closing p.q(false) must stay paired.
        p.R(-640784128)
        var quantityChange = p.H()
        // The change handler is created once and cached, since it captures only the stable
        // MutableState.
        if (quantityChange === W.l_2.a) {
            quantityChange = ValueChangeLambda(quantityState, 1)
            p.b0(quantityChange)
        }
        p.q(false)
        InputField(
            quantityModifier, "Quantity", "Required", quantityText, "Enter quantity",
            quantityChange as (Any?) -> Any?, quantityError, 1, composer, 12804528, 0,
        )

        val costModifier = androidx.compose.foundation.layout.a_2.l(
            z.W_2.a(rowScope, Modifier), 0.0f, 0.0f, padding, 0.0f, 11,
        )
        val cost = costState as MutableState<*>
        val costText = (cost.value as Number).toDouble().toString()
        p.R(-640760420)
        var costChange = p.H()
        if (costChange === W.l_2.a) {
            costChange = ValueChangeLambda(cost, 2)
            p.b0(costChange)
        }
        p.q(false)
        InputField(
            costModifier, "Cost", null, costText, "Enter cost of feed inventory",
            costChange as (Any?) -> Any?, false, 3, composer, 12804144, 68,
        )
        // Closes the row node opened above; the column is closed by the final p.q(true).
        p.q(true)

        val buttonModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a_2.i(Modifier, padding), 1.0f,
        )
        val colors = T.D_2.a((p.k(T_2.a) as T.Q).a, composer)
        p.R(-444906423)
        val scope = state as R8.e_2
        val onUpdate = callback as Function3<*, *, *, *>
        // The click handler is rebuilt when scope or onUpdate changes, otherwise the cached one is
        // reused.
        val changedAny = p.h(scope) or p.f(onUpdate)
        var onClick = p.H()
        if (changedAny || onClick === W.l_2.a) {
            onClick = UpdateInventoryLambda(scope, onUpdate, quantityState, cost, inventoryState, onEvent as MutableState<*>)
            p.b0(onClick)
        }
        p.q(false)
        q2_2.d(
            onClick as () -> Any?, buttonModifier, false, null, colors, null, null, null, null,
            FeedInventoryComposables.saveButtonContent, composer, 805306416, 492,
        )
        p.q(true)
        return Unit
    }

    private fun invokeDisease(it: Any?, composer: Composer, changed: Int): Any {
        val padding = it as O
        // Padding's changed bits are computed only when the caller left them unset (bits 6 zero):
        // 4 if it differs, 2 if same; 18 under mask 0x13 means nothing changed.
        if (((if ((changed and 6) == 0) changed or (if (!(composer as W.p).f(padding)) 2 else 4) else changed) and 0x13) == 18) {
            val skipComposer = composer as W.p
            if (skipComposer.y()) {
                skipComposer.L()
                return Unit
            }
        }
        val p = composer as W.p
        p.R(-1396004444)
        val type = state as DiseaseTypesUiState
        // The saving dialog shows only while the state is the saving variant, drawn over the list.
        if (type is ShowDiseaseSavingDialog) {
            SavingDialog(type.message, p, 0)
        }
        p.q(false)
        p.R(-1395997667)
        val dialogState = inventoryState
        val showDialog = dialogState.value as Boolean
        val diseaseTypes = costState as DiseaseTypesState
        val onSettingsEvent = onEvent as (Any?) -> Any?
        if (showDialog) {
            p.R(-1395996481)
            var onDismiss = p.H()
            if (onDismiss === W.l_2.a) {
                onDismiss = DismissLambda(dialogState, 13)
                p.b0(onDismiss)
            }
            p.q(false)
            val sheetContent = e0.b_2.c(299801694, SettingsSheetContent(onSettingsEvent, diseaseTypes, quantityState, dialogState, 1), p)
            T2_2.a(
                onDismiss as () -> Any?, null, callback as Q3_2, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                sheetContent, p, 6, 384,
            )
        }
        p.q(false)
        val modifier = androidx.compose.foundation.layout.a_2.h(Modifier, padding)
        p.R(-1395934062)
        // The list lambda captures the state and event handler, so it is recreated when either
        // changes.
        val changedAny = p.h(diseaseTypes) or p.f(onSettingsEvent)
        var listContent = p.H()
        if (changedAny || listContent === W.l_2.a) {
            listContent = ListContentLambda(diseaseTypes, onSettingsEvent, 9)
            p.b0(listContent)
        }
        p.q(false)
        B7.J_2.g(modifier, null, null, false, null, null, null, false, listContent as (Any?) -> Any?, p, 0, 254)
        return Unit
    }

    private fun invokeExpense(it: Any?, composer: Composer, changed: Int): Any {
        val padding = it as O
        // Same skip test as invokeDisease; keep the three bodies in step.
        if (((if ((changed and 6) == 0) changed or (if (!(composer as W.p).f(padding)) 2 else 4) else changed) and 0x13) == 18) {
            val skipComposer = composer as W.p
            if (skipComposer.y()) {
                skipComposer.L()
                return Unit
            }
        }
        val p = composer as W.p
        p.R(304152858)
        val type = state as ExpenseCategoriesUiState
        if (type is ShowExpenseSavingDialog) {
            SavingDialog(type.message, p, 0)
        }
        p.q(false)
        p.R(304159399)
        val dialogState = inventoryState
        val showDialog = dialogState.value as Boolean
        val expenses = costState as ExpenseCategoriesState
        val onSettingsEvent = onEvent as (Any?) -> Any?
        if (showDialog) {
            p.R(304160387)
            var onDismiss = p.H()
            if (onDismiss === W.l_2.a) {
                onDismiss = DismissLambda(dialogState, 15)
                p.b0(onDismiss)
            }
            p.q(false)
            val sheetContent = e0.b_2.c(-1441716713, SettingsSheetContent(onSettingsEvent, expenses, quantityState, dialogState, 2), p)
            T2_2.a(
                onDismiss as () -> Any?, null, callback as Q3_2, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                sheetContent, p, 6, 384,
            )
        }
        p.q(false)
        val modifier = androidx.compose.foundation.layout.a_2.h(Modifier, padding)
        p.R(304229152)
        val changedAny = p.h(expenses) or p.f(onSettingsEvent)
        var listContent = p.H()
        if (changedAny || listContent === W.l_2.a) {
            listContent = ListContentLambda(expenses, onSettingsEvent, 10)
            p.b0(listContent)
        }
        p.q(false)
        B7.J_2.g(modifier, null, null, false, null, null, null, false, listContent as (Any?) -> Any?, p, 0, 254)
        return Unit
    }

    private fun invokeFeedType(it: Any?, composer: Composer, changed: Int): Any {
        val padding = it as O
        // Same skip test as invokeDisease; keep the three bodies in step.
        if (((if ((changed and 6) == 0) changed or (if (!(composer as W.p).f(padding)) 2 else 4) else changed) and 0x13) == 18) {
            val skipComposer = composer as W.p
            if (skipComposer.y()) {
                skipComposer.L()
                return Unit
            }
        }
        val p = composer as W.p
        p.R(1631391445)
        val type = state as BraleZaUiState
        if (type is ShowFeedTypeSavingDialog) {
            SavingDialog(type.message, p, 0)
        }
        p.q(false)
        p.R(1631397533)
        val dialogState = inventoryState
        val showDialog = dialogState.value as Boolean
        val form = costState as BraleZaState
        val onSettingsEvent = onEvent as (Any?) -> Any?
        if (showDialog) {
            p.R(1631398726)
            var onDismiss = p.H()
            if (onDismiss === W.l_2.a) {
                onDismiss = DismissLambda(dialogState, 17)
                p.b0(onDismiss)
            }
            p.q(false)
            val sheetContent = e0.b_2.c(-1328353569, SettingsSheetContent(onSettingsEvent, form, quantityState, dialogState, 3), p)
            T2_2.a(
                onDismiss as () -> Any?, null, callback as Q3_2, 0.0f, null, 0L, 0L, 0.0f, 0L, null, null, null,
                sheetContent, p, 6, 384,
            )
        }
        p.q(false)
        val modifier = androidx.compose.foundation.layout.a_2.h(Modifier, padding)
        p.R(1631460917)
        val changedAny = p.h(form) or p.f(onSettingsEvent)
        var listContent = p.H()
        if (changedAny || listContent === W.l_2.a) {
            listContent = ListContentLambda(form, onSettingsEvent, 11)
            p.b0(listContent)
        }
        p.q(false)
        B7.J_2.g(modifier, null, null, false, null, null, null, false, listContent as (Any?) -> Any?, p, 0, 254)
        return Unit
    }
}
