/*
 * Draws small composable blocks chosen by an integer kind, each reading one captured object and
 * rendering it through explicit composer calls. invoke receives a scope, the composer and a
 * changed bitmask. Most kinds skip to the group end when the mask reports no change and the
 * composer is skipping; otherwise they draw a text line, a date picker or a layout. Kinds 5 and 6
 * build layout nodes directly: start a reusable node, create or reuse it, set the measure policy,
 * locals, key hash and modifier, emit the children, then end the node. Each start must pair with
 * an end.
 */
@file:OptIn(InternalComposeApi::class, ExperimentalMaterial3Api::class)

package app.addevent

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.prirarix.app.models.FarmInvitation
import com.prirarix.app.ui.dashboard.sales.add.SelectCustomerActivity
import customers.CustomerListKt
import helpers.ComposeHelpers
import androidx.compose.foundation.layout.Arrangement
import layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import material.DatePickerKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import material.TextKt
import material.MaterialThemeKt
import node.NodeSetters
import androidx.compose.runtime.Composer.Companion as ComposerCompanion
import app.addevent.UiActionHandler as ActivityLambda
import androidx.compose.runtime.Composer as ComposerImpl
import runtime.Updater
import androidx.compose.ui.Alignment as Alignments
import ui.ModifierMaterializer

/**
 * captured is the input for the chosen kind (a UI state, date picker state, label, activity or
 * invitation), and kind picks which branch of invoke draws it.
 */
class ItemContentLambda(val captured: Any?, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * scope is cast to the receiver each kind expects (LazyItemScope, ColumnScope, RowScope or
     * PaddingValues), so a mismatch throws ClassCastException before anything is drawn. Every
     * branch returns Unit.
     */
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // Nothing to redraw when the inputs are unchanged
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    // Skipping leaves the text drawn in the previous composition in place.
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val flock = (captured as AddEventRecordUiState).flock
                    // A null flock or a null name both show "N/A".
                    val name = flock?.name ?: "N/A"
                    TextKt.Text(name, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068)
                }
                return Unit
            }
            1 -> {
                scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Works like kind 0, but for the mortality record state.
                    val flock = (captured as app.mortality.AddMortalityRecordUiState).flock
                    val name = flock?.name ?: "N/A"
                    TextKt.Text(name, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 48, 0, 131068)
                }
                return Unit
            }
            2 -> {
                scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // This state holds the flock name directly, so only a null name falls back to
                    // "N/A".
                    val title = (captured as app.evvivia.EvviViaUiState).flockName
                    TextKt.Text(title ?: "N/A", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068)
                }
                return Unit
            }
            3 -> {
                scope as ColumnScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The picker is bound to the captured state, so the chosen date is read from
                    // and written to that state object.
                    DatePickerKt.DatePicker(captured as DatePickerState, null, null, null, null, false, null, composer, 0, 94)
                }
                return Unit
            }
            4 -> {
                scope as RowScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Colour and style are read from the current Material theme on every
                    // recomposition, so the label follows theme changes. The captured value must
                    // be a String.
                    val textColor = MaterialThemeKt.getColorScheme(composer, 0).onPrimary.value.toLong()
                    val style = MaterialThemeKt.getTypography(composer, 0).labelLarge
                    TextKt.Text(captured as String, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530)
                }
                return Unit
            }
            5 -> {
                val paddingValues = scope as PaddingValues
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                // Records whether the padding changed when the caller did not say
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(paddingValues)
                    // The column stacks its children from the top, aligned to the start, inside
                    // the given padding.
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.compoundKeyHash
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.Constructor
                    // Emits the column layout node
                    composerImpl.startReusableNode()
                    // inserting is true on the first composition, when the node must be created.
                    // On later passes the existing node is reused, and Updater sets only the
                    // properties that changed.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnPolicy, NodeSetters.SetMeasurePolicy)
                    Updater.set(composer, localMap, NodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs, which avoids a node update when nothing changed.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updater.set(composer, materialized, NodeSetters.SetModifier)
                    // The replace group gives the remembered callback a fixed slot. Its start must
                    // be paired with the endReplaceGroup below.
                    composerImpl.startReplaceGroup(-1414191511)
                    val activity = captured as SelectCustomerActivity
                    val activityChanged = composerImpl.changed(activity)
                    var remembered = composerImpl.rememberedValue()
                    // The callback is rebuilt only when the activity instance changes or nothing
                    // has been remembered yet, so CustomerList receives the same callback object
                    // across recompositions.
                    if (activityChanged || remembered === ComposerCompanion.Empty) {
                        remembered = ActivityLambda(activity, 11)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as (Any?) -> Unit
                    composerImpl.endReplaceGroup()
                    // CustomerList is the only child of the column, and the column node is closed
                    // right after it.
                    CustomerListKt.CustomerList(true, onSelect, composer, 6, 0)
                    composerImpl.endNode()
                }
                return Unit
            }
            6 -> {
                scope as ColumnScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    val modifier = base.fillMaxWidth(1.0f)
                    val spacing = 8.dp
                    // The same 8.dp spacing is used for the row padding, the column's start
                    // padding and the role text's end padding.
                    val rowModifier = modifier.padding(spacing)
                    val centerVertically = Alignments.CenterVertically
                    // The row places its children from the start and centres them vertically.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
                    val composerImpl = composer as ComposerImpl
                    val rowKeyHash = composerImpl.compoundKeyHash
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = NodeSetters.Constructor
                    // Emits the row layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SetMeasurePolicy
                    Updater.set(composer, rowPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SetResolvedCompositionLocals
                    Updater.set(composer, rowLocals, setLocals)
                    val setKeyHash = NodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    val setModifier = NodeSetters.SetModifier
                    Updater.set(composer, rowMaterialized, setModifier)
                    // RowScopeInstance supplies the weight modifier used by the spacer below.
                    val rowScope = RowScopeInstance.INSTANCE
                    val columnModifier = base.padding(start = spacing)
                    val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    // Emits the nested column with name and e-mail
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater.set(composer, columnPolicy, setMeasurePolicy)
                    Updater.set(composer, columnLocals, setLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.setCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    Updater.set(composer, columnMaterialized, setModifier)
                    // The invitation's name is shown in bodyLarge above its e-mail in bodyMedium,
                    // both inside the nested column.
                    val invitation = captured as FarmInvitation
                    val name = invitation.name
                    val typography = MaterialThemeKt.getTypography(composer, 0)
                    TextKt.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.bodyLarge, composer, 0, 0, 65534)
                    TextKt.Text(invitation.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        typography.bodyMedium, composer, 0, 0, 65534)
                    // Closes the nested column, so the following children go back into the row.
                    composerImpl.endNode()
                    // Weight 1 makes the spacer take all remaining row width, which pushes the
                    // role text to the row's end.
                    SpacerKt.Spacer(with(rowScope) { base.weight(1f) }, composer, 0)
                    val role = invitation.role
                    val roleStyle = typography.bodyMedium
                    TextKt.Text(role, base.padding(end = spacing), 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, roleStyle, composer, 48, 0, 65532)
                    // Closes the row node. The two endNode calls match the two startReusableNode
                    // calls, and removing either breaks the node tree.
                    composerImpl.endNode()
                }
                return Unit
            }
            7 -> {
                scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Follows the same pattern as kind 2, for the weight record state.
                    val title = (captured as app.ui.addweight.AddWeightRecordUiState).flockName
                    TextKt.Text(title ?: "N/A", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068)
                }
                return Unit
            }
            8 -> {
                scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    // Follows the same pattern as kind 2, for the expense record state.
                    val title = (captured as app.expense.AddExpenseRecordUiState).flockName
                    TextKt.Text(title ?: "N/A", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068)
                }
                return Unit
            }
            else -> {
                // Any kind outside 0 to 8, including negative values, reaches this branch and
                // draws the flock name of the record state it casts captured to.
                scope as LazyItemScope
                val composer = composerValue as Composer
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.fillMaxWidth(1.0f)
                    val title = (captured as app.zenverix.AddZenveRixRecordUiState).flockName
                    TextKt.Text(title ?: "N/A", modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 48, 0, 131068)
                }
                return Unit
            }
        }
    }
}
