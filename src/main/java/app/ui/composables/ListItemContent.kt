/*
 * Supplies the per-row content of a lazy list, which calls it with an item scope, an index, the
 * Composer and a change mask. Each call picks a branch by kind, takes items at index and casts it
 * to that branch's model type, then either composes the row or skips to the group end when the
 * mask and composer allow. Kinds 0, 1 and the default pass a RecordItem the row, the list's scroll
 * flag and a remembered click callback. Kind 2 builds a row node by hand with a radio button, the
 * farm name, a spacer and, for the owning user, a delete icon, followed by a divider. The fields
 * state and extra hold different types per kind, so each branch casts them to the type its
 * constructor stored.
 */
package app.ui.composables

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import helpers.ComposeHelpers
import layout.RowKt
import layout.RowScopeInstance
import layout.SpacerKt
import material.IconKt
import material.MaterialThemeKt
import material.TextKt
import node.NodeSetters
import runtime.Updater
import ui.ModifierMaterializer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import app.ui.common.ComposableCalls
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import com.google.firebase.auth.FirebaseAuth
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FlockAddition
import kotlin.jvm.internal.Lambda
import app.eggs.EggRecordsUiState
import app.eggs.eggRecordItemContent
import app.feed4.FeedConsumptionRecordsScreenUIState as FeedConsumptionUiState
import app.feed4.feedReductionItemContent
import app.healthrecord.ui.RecordCallback

/**
 * Lazy list item content; [kind] selects the row type:
 * 0 flock additions, 1 egg additions, 2 farms, anything else feed reductions.
 */
class ListItemContent : Lambda<Any>, Function4<Any, Any, Any, Any, Any> {
    /**
     * Branch selector, fixed at construction, so one instance always renders one row type.
     */
    @JvmField val kind: Int
    /**
     * Rows read by the index the list supplies; an index past the end throws
     * IndexOutOfBoundsException, and a row of the wrong model type for kind throws
     * ClassCastException.
     */
    @JvmField val items: List<*>
    /**
     * Holds a LazyListState for kinds 0, 1 and the default, whose scroll flag each row receives;
     * for kind 2 it holds the chosen Farm or null, which is compared with each row to set its
     * radio button.
     */
    @JvmField val state: Any?
    @JvmField val onClick: Function1<Any?, Any?>
    /**
     * Holds a Context for kind 0, an EggRecordsUiState for kind 1 and a FeedConsumptionUiState for
     * the default; for kind 2 it holds the callback run with the row when its delete icon is
     * clicked.
     */
    @JvmField val extra: Any

    /**
     * Serves every kind but 2; passing 2 here leaves a LazyListState in state, which the kind 2
     * branch's cast to Farm? rejects with ClassCastException.
     */
    constructor(
        items: List<*>,
        state: LazyListState,
        onClick: Function1<Any?, Any?>,
        extra: Any,
        kind: Int
    ) : super(4) {
        this.kind = kind
        this.items = items
        this.state = state
        this.onClick = onClick
        this.extra = extra
    }

    /**
     * Fixes kind to 2 and stores the farm-specific values in the shared state and extra slots.
     */
    constructor(
        items: List<*>,
        onClick: Function1<Any?, Any?>,
        current: Farm?,
        onSelected: Function1<Any?, Any?>
    ) : super(4) {
        this.kind = 2
        this.items = items
        this.onClick = onClick
        this.state = current
        this.extra = onSelected
    }

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                // If neither bit of 6 is set, the caller has not said whether scope changed, so
                // composer.changed(scope) adds 4 (changed) or 2 (same); the next step does the
                // same for index with 32 or 16 under the bits of 48.
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if (composer.changed(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if (composer.changed(index)) 32 else 16
                }
                // The body is skipped only when the masked bits equal 146 (scope same 2, index
                // same 16, bit 128 set, bit 1 clear) and the composer is skipping. Example: mask 0
                // with both unchanged gives 18, and 18 and 147 is 18, so the row still composes.
                if ((argChanged and 147) != 146 || !composer.skipping) {
                    val row = this.items[index] as FlockAddition
                    val comp = composer
                    // This replace group stays open until the endReplaceGroup at the end of the
                    // branch; every start must be matched before returning, or the composer's
                    // group structure goes out of step.
                    comp.startReplaceGroup(91315990)
                    val ressetHealthAddition = this.onClick
                    val fraction = Modifier.fillMaxWidth(1.0f)
                    // Reading isScrollInProgress during composition subscribes this item to the
                    // scroll state, so starting or stopping a scroll recomposes it.
                    val resetMedication = (this.state as LazyListState).isScrollInProgress

                    comp.startReplaceGroup(2952552)
                    var changed = comp.changed(ressetHealthAddition)
                    var value = comp.rememberedValue()
                    // The wrapper is rebuilt only when onClick differs from the last composition
                    // or nothing is stored yet; otherwise the stored lambda is reused, so
                    // RecordItem receives the same instance across recompositions.
                    if (changed || value == Composer.Empty) {
                        value = { item: Any? -> ressetHealthAddition.invoke(item) }
                        comp.updateRememberedValue(value)
                    }
                    val resetMedication2 = value as Function1<Any?, Any?>
                    comp.endReplaceGroup()

                    com.prirarix.app.ui.CompositionLocal2.RecordItem(
                        fraction,
                        row,
                        resetMedication,
                        resetMedication2,
                        ComposableCalls.rememberComposableLambda(
                            -280669809,
                            ComposableLambdaAction(
                                this.extra as Context,
                                0
                            ), comp
                        ) as androidx.compose.runtime.internal.ComposableLambda, comp, 0x6006
                    )
                    comp.endReplaceGroup()
                } else {
                    // Nothing relevant changed, so the composer jumps past the recorded group and
                    // keeps its existing content.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if (composer.changed(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if (composer.changed(index)) 32 else 16
                }
                if ((argChanged and 147) != 146 || !composer.skipping) {
                    val row = this.items[index] as EggAddition
                    val comp = composer
                    comp.startReplaceGroup(-1859786648)
                    val ressetHealthAddition = this.onClick
                    val fraction =
                        Modifier.height(190.dp).fillMaxWidth(1.0f)
                    val resetMedication = (this.state as LazyListState).isScrollInProgress

                    comp.startReplaceGroup(771301903)
                    var changed = comp.changed(ressetHealthAddition)
                    val uiState = this.extra as EggRecordsUiState
                    // The callback depends on both onClick and the UI state, so a new state
                    // instance also rebuilds the RecordCallback.
                    changed = changed or comp.changedInstance(uiState)
                    var value = comp.rememberedValue()
                    if (changed || value == Composer.Empty) {
                        value = RecordCallback(ressetHealthAddition, uiState, 2)
                        comp.updateRememberedValue(value)
                    }
                    val resetMedication2 = value as Function1<Any?, Any?>
                    comp.endReplaceGroup()

                    com.prirarix.app.ui.CompositionLocal2.RecordItem(
                        fraction,
                        row,
                        resetMedication,
                        resetMedication2,
                        ComposableCalls.rememberComposableLambda(
                            2121486029,
                            eggRecordItemContent(row),
                            comp
                        ), comp, 24582
                    )
                    comp.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if (composer.changed(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if (composer.changed(index)) 32 else 16
                }
                if ((argChanged and 147) != 146 || !composer.skipping) {
                    val row = this.items[index] as Farm
                    val comp = composer
                    comp.startReplaceGroup(1679140663)
                    val ressetHealthAddition = this.onClick
                    val fraction = Modifier.fillMaxWidth(1.0f)

                    comp.startReplaceGroup(331262876)
                    var changed = comp.changed(ressetHealthAddition)
                    // The click lambda captures the row, so it is also rebuilt when a different
                    // Farm instance sits at this index, not only when onClick changes.
                    changed = changed or comp.changedInstance(row)
                    var value = comp.rememberedValue()
                    if (changed || value == Composer.Empty) {
                        value = { ressetHealthAddition.invoke(row) }
                        comp.updateRememberedValue(value)
                    }
                    val resetMedication2 = value as Function0<Any?>
                    comp.endReplaceGroup()

                    // Clicking anywhere on the row calls onClick with the farm, the same action
                    // the radio button triggers.
                    val modifier = fraction.clickable(onClick = { resetMedication2.invoke() })
                    val padding = modifier.padding(vertical = 8f.dp)
                    val layout = 48
                    // Row node: radio button, farm name, spacer and, for the owner, a delete icon
                    val boxMeasurePolicy = RowKt.rowMeasurePolicy(
                        Arrangement.Start,
                        Alignment.CenterVertically,
                        comp,
                        layout
                    )
                    // The compound key hash and the composition locals are read before the node
                    // starts, so they describe this item's position in the composition.
                    val layoutLayoutDirection = comp.compoundKeyHash
                    val layoutDensity = comp.currentCompositionLocalMap
                    val extra = ModifierMaterializer.materialize(comp, padding)
                    val layoutCallback = NodeSetters.Constructor
                    // A layout node is created only while inserting; on recomposition useNode
                    // reuses the existing node, and the following Updater.set calls push measure
                    // policy, locals and modifier onto it.
                    comp.startReusableNode()
                    if (comp.inserting) {
                        comp.createNode(layoutCallback)
                    } else {
                        comp.useNode()
                    }
                    Updater.set(comp, boxMeasurePolicy, NodeSetters.SetMeasurePolicy)
                    Updater.set(comp, layoutDensity, NodeSetters.SetResolvedCompositionLocals)
                    val layoutCallback2 = NodeSetters.SetCompositeKeyHash
                    // The key hash is written when the node is new or when it differs from the
                    // remembered value.
                    if (comp.inserting || comp.rememberedValue() != layoutLayoutDirection) {
                        ComposeHelpers.setCompositeKeyHash(
                            layoutLayoutDirection,
                            comp,
                            layoutLayoutDirection,
                            layoutCallback2
                        )
                    }
                    Updater.set(comp, extra, NodeSetters.SetModifier)

                    val rowScope = RowScopeInstance.INSTANCE
                    // The radio is selected when this row equals the current farm by Farm's
                    // equals; a null state selects no row, since row is never null here.
                    val resetCache = row == this.state as Farm?
                    comp.startReplaceGroup(1735952507)
                    // A second remembered lambda with the same body as the row click, used as the
                    // radio button's onClick.
                    changed = comp.changed(ressetHealthAddition)
                    changed = changed or comp.changedInstance(row)
                    var value2 = comp.rememberedValue()
                    if (changed || value2 == Composer.Empty) {
                        value2 = { ressetHealthAddition.invoke(row) }
                        comp.updateRememberedValue(value2)
                    }
                    val resetMedication22 = value2 as Function0<Unit>
                    comp.endReplaceGroup()

                    ComposableCalls.RadioButton(
                        resetCache,
                        resetMedication22,
                        null,
                        false,
                        null,
                        null,
                        comp,
                        0,
                        60
                    )
                    TextKt.Text(
                        row.name,
                        Modifier.padding(start = 8f.dp),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialThemeKt.getTypography(comp, 0).bodyLarge,
                        comp,
                        48,
                        0,
                        65532
                    )

                    // Weight 1f takes all leftover width in the row, pushing the delete icon to
                    // the far end.
                    SpacerKt.Spacer(
                        with(rowScope) { Modifier.weight(1f) },
                        comp, 0
                    )
                    // The conditional icon sits in its own replace group, so its slots appear or
                    // vanish as one unit when ownership changes.
                    comp.startReplaceGroup(1735962679)
                    val uid = row.ownerId
                    val currentUser = FirebaseAuth.getInstance().currentUser
                    // With no signed-in user the comparison is against null, so the icon then
                    // shows only for a farm whose ownerId is also null.
                    val isCurrentUser =
                        uid == (if (currentUser != null) currentUser.uid else null)
                    if (isCurrentUser) {
                        val del = Icons.Filled.Delete
                        val res1 = Modifier.padding(horizontal = 4f.dp)

                        comp.startReplaceGroup(1735971029)
                        // For kind 2, extra is the delete action; it is remembered per row and per
                        // action, like the click lambdas.
                        val path = this.extra as Function1<Any?, Any?>
                        changed = comp.changed(path)
                        changed = changed or comp.changedInstance(row)
                        var nav = comp.rememberedValue()
                        if (changed || nav == Composer.Empty) {
                            nav = { path.invoke(row) }
                            comp.updateRememberedValue(nav)
                        }
                        val mergeAndOverride = nav as Function0<Any?>
                        comp.endReplaceGroup()

                        val pj = res1.clickable(onClick = { mergeAndOverride.invoke() })
                        IconKt.Icon(del, null, pj, 0L, comp, 48, 8)
                    }
                    comp.endReplaceGroup()
                    // Closes the row node; the divider composed after it is a sibling below the
                    // row, not one of its children.
                    comp.endNode()

                    ComposableCalls.HorizontalDivider(null, 0f, 0L, comp, 0, 7)
                    // Closes the branch's outer replace group after the divider, matching its
                    // start.
                    comp.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if (composer.changed(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if (composer.changed(index)) 32 else 16
                }
                if ((argChanged and 147) != 146 || !composer.skipping) {
                    val row = this.items[index] as FeedReduction
                    val comp = composer
                    comp.startReplaceGroup(-697575752)
                    val ressetHealthAddition = this.onClick
                    val fraction = Modifier.fillMaxWidth(1.0f)
                    // Scroll flag read here as in the other record branches, so feed rows also
                    // recompose when scrolling starts or stops.
                    val resetMedication = (this.state as LazyListState).isScrollInProgress

                    comp.startReplaceGroup(-1407967817)
                    var changed = comp.changed(ressetHealthAddition)
                    val uiState = this.extra as FeedConsumptionUiState
                    changed = changed or comp.changedInstance(uiState)
                    var value = comp.rememberedValue()
                    if (changed || value == Composer.Empty) {
                        // Rebuilt only when onClick or the feed UI state instance changes,
                        // otherwise reused from the slot table.
                        value = RecordCallback(
                            ressetHealthAddition,
                            uiState, 4
                        )
                        comp.updateRememberedValue(value)
                    }
                    val resetMedication2 = value as Function1<Any?, Any?>
                    comp.endReplaceGroup()

                    com.prirarix.app.ui.CompositionLocal2.RecordItem(
                        fraction,
                        row,
                        resetMedication,
                        resetMedication2,
                        ComposableCalls.rememberComposableLambda(
                            -1083825291,
                            feedReductionItemContent(row),
                            comp
                        ), comp, 0x6006
                    )
                    // Balances the branch's outer replace group before returning Unit.
                    comp.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
