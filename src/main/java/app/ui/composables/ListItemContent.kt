package app.ui.composables

import T.A3_2
import T.T1_2
import T.a5_2
import T.i5_2
import T.j5_2
import T.q2_2
import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import app.ui.common.ComposableCalls
import androidx.compose.runtime.Composer
import com.google.firebase.auth.FirebaseAuth
import com.prirarix.app.models.EggAddition
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FeedReduction
import com.prirarix.app.models.FlockAddition
import kotlin.jvm.internal.Lambda
import app.eggs.EggRecordsUiState
import app.eggs.EggRecordListContent
import app.feed4.FeedConsumptionUiState
import app.feed4.FeedReductionContent
import app.farm.FarmSelectAction
import app.healthrecord.ui.RecordCallback

/**
 * Lazy list item content; [kind] selects the row type:
 * 0 flock additions, 1 egg additions, 2 farms, anything else feed reductions.
 */
class ListItemContent : Lambda<Any>, Function4<Any, Any, Any, Any, Any> {
    @JvmField val kind: Int
    @JvmField val items: List<*>
    @JvmField val state: Any?
    @JvmField val onClick: Function1<Any?, Any?>
    @JvmField val extra: Any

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

    /**
     * Arguments arrive in lazy-item order: scope, index, composer, then the changed mask; all four
     * branches cast them the same way and always return Unit.
     */
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (this.kind) {
            0 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                // Bits 6 of the mask say whether the caller already knows if the scope changed;
                // only when they are zero is the scope checked here, adding 4 if changed and 2 if
                // not.
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if (composer.changed(scope)) 4 else 2
                // Bits 48 do the same for the index, adding 32 if it changed and 16 if not; the
                // index is compared by value.
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if (composer.changed(index)) 32 else 16
                }
                // 146 means the scope was not checked as changed and the index is unchanged, so
                // the row is skipped only when nothing changed and the composer allows skipping;
                // otherwise it is recomposed.
                if ((argChanged and 147) != 146 || !composer.skipping) {
                    // The cast fails if [items] holds anything other than flock additions for kind
                    // 0; an index past the list end throws as well.
                    val row = this.items[index] as FlockAddition
                    val comp = composer
                    comp.startReplaceGroup(91315990)
                    val ressetHealthAddition = this.onClick
                    val fraction = Modifier.fillMaxWidth(1.0f)
                    // Only kinds 0, 1 and the default read [state] as A.I_2; kind 2 stores a Farm
                    // there, so the casts must follow [kind].
                    val resetMedication = (this.state as LazyListState).isScrollInProgress

                    comp.startReplaceGroup(2952552)
                    // The click wrapper is remembered and rebuilt only when [onClick] changes or
                    // nothing has been stored yet, so the row gets a stable callback between
                    // recompositions.
                    var changed = comp.changed(ressetHealthAddition)
                    var value = comp.rememberedValue()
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
                        ) as Function3<*, *, *, *>, comp, 0x6006
                    )
                    // Closes the group opened by R(91315990); each R must pair with exactly one
                    // q(false) or the group structure breaks.
                    comp.endReplaceGroup()
                } else {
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
                    if ((mask and 6) != 0) mask else mask or if ((composer as W.p).f(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if ((composer as W.p).d(index)) 32 else 16
                }
                if ((argChanged and 147) != 146 || !(composer as W.p).y()) {
                    val row = this.items[index] as EggAddition
                    val comp = composer as W.p;
                    comp.R(-1859786648)
                    val ressetHealthAddition = this.onClick
                    // Egg rows get a height of 190 in addition to the full-width fill.
                    val fraction =
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.d(i0.o_2.a, 190f), 1.0f
                        )
                    val resetMedication = (this.state as A.I_2).i.a()

                    comp.R(771301903)
                    var changed = comp.f(ressetHealthAddition)
                    val uiState = this.extra as EggRecordsUiState
                    // The egg callback captures both [onClick] and the UI state, so a change in
                    // either rebuilds it.
                    changed = changed or comp.h(uiState)
                    var value = comp.H()
                    if (changed || value == W.l_2.a) {
                        value = RecordCallback(ressetHealthAddition, uiState, 2)
                        comp.b0(value)
                    }
                    val resetMedication2 = value as Function1<Any?, Any?>
                    comp.q(false)

                    com.prirarix.app.ui.CompositionLocal2.RecordItem(
                        fraction,
                        row,
                        resetMedication,
                        resetMedication2,
                        e0.b_2.c(
                            2121486029,
                            EggRecordListContent(row, 5),
                            comp
                        ), comp, 24582
                    )
                    comp.q(false)
                } else {
                    (composer as W.p).L()
                }
                return Unit
            }

            2 -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if ((composer as W.p).f(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if ((composer as W.p).d(index)) 32 else 16
                }
                if ((argChanged and 147) != 146 || !(composer as W.p).y()) {
                    val row = this.items[index] as Farm
                    val comp = composer as W.p;
                    comp.R(1679140663)
                    val ressetHealthAddition = this.onClick
                    val fraction = androidx.compose.foundation.layout.c_2.c(i0.o_2.a, 1.0f)

                    comp.R(331262876)
                    var changed = comp.f(ressetHealthAddition)
                    // The farm-select callback closes over the row, so a different farm at this
                    // index must rebuild it.
                    changed = changed or comp.h(row)
                    var value = comp.H()
                    if (changed || value == W.l_2.a) {
                        value = FarmSelectAction(ressetHealthAddition, row, 0)
                        comp.b0(value)
                    }
                    val resetMedication2 = value as Function0<Any?>
                    comp.q(false)

                    // Makes the whole row clickable with the remembered select action; 7 is the
                    // default-argument mask for the unset parameters.
                    val modifier = androidx.compose.foundation.a_2.d(
                        fraction,
                        false,
                        null,
                        resetMedication2,
                        7
                    )
                    // Adds vertical padding of 8 only.
                    val padding = androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, 8f, 1)
                    val layout = 48
                    // Row node: radio button, farm name, spacer and, for the owner, a delete icon
                    val boxMeasurePolicy = z.U_2.a(
                        z.m_2.a,
                        i0.b_2.m,
                        comp,
                        layout
                    )
                    val layoutLayoutDirection = comp.P
                    val layoutDensity = comp.m()
                    val extra = i0.a_2.d(comp, padding)
                    val layoutCallback = G0.j_2.b
                    comp.V()
                    // On first insertion the layout node is created; on recomposition the existing
                    // node is reused.
                    if (comp.O) {
                        comp.l(layoutCallback)
                    } else {
                        comp.e0()
                    }
                    W.d_2.U(comp, boxMeasurePolicy, G0.j_2.g)
                    W.d_2.U(comp, layoutDensity, G0.j_2.f)
                    val layoutCallback2 = G0.j_2.j
                    // Layout direction is written only when inserting or when it differs from the
                    // stored value, which avoids a needless update.
                    if (comp.O || comp.H() != layoutLayoutDirection) {
                        P2.a_2.o(
                            layoutLayoutDirection,
                            comp,
                            layoutLayoutDirection,
                            layoutCallback2
                        )
                    }
                    W.d_2.U(comp, extra, G0.j_2.d)

                    val rowScope = z.W_2.a
                    // The radio button is selected when this row equals the current farm passed as
                    // [state]; a null current farm selects nothing.
                    val resetCache = row == this.state as Farm?
                    comp.R(1735952507)
                    changed = comp.f(ressetHealthAddition)
                    changed = changed or comp.h(row)
                    var value2 = comp.H()
                    if (changed || value2 == W.l_2.a) {
                        // A separate callback (variant 1) for the radio button, remembered under
                        // its own group so it is kept apart from the row click.
                        value2 = FarmSelectAction(ressetHealthAddition, row, 1)
                        comp.b0(value2)
                    }
                    val resetMedication22 = value2 as Function0<Any?>
                    comp.q(false)

                    A3_2.a(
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
                    a5_2.b(
                        row.name,
                        androidx.compose.foundation.layout.a_2.l(
                            i0.o_2.a,
                            8f,
                            0f,
                            0f,
                            0f,
                            14
                        ),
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
                        (comp.k(j5_2.a) as i5_2).j,
                        comp,
                        48,
                        0,
                        65532
                    )

                    z.e_2.b(
                        comp,
                        z.W_2.a(rowScope, i0.o_2.a)
                    )
                    comp.R(1735962679)
                    val uid = row.ownerId
                    // The delete icon appears only when the signed-in user's id equals the farm's
                    // ownerId; with nobody signed in, the comparison is against null.
                    val currentUser = FirebaseAuth.getInstance().f
                    val isCurrentUser =
                        uid == (if (currentUser != null) (currentUser as l4.d_2).b.a else null)
                    if (isCurrentUser) {
                        val del = C3.a_2.M()
                        val res1 = androidx.compose.foundation.layout.a_2.k(i0.o_2.a, 4f, 0f, 2)

                        comp.R(1735971029)
                        // For kind 2 [extra] is the delete handler supplied through the second
                        // constructor.
                        val path = this.extra as Function1<Any?, Any?>
                        changed = comp.f(path)
                        changed = changed or comp.h(row)
                        var nav = comp.H()
                        if (changed || nav == W.l_2.a) {
                            nav = FarmSelectAction(path, row, 2)
                            comp.b0(nav)
                        }
                        val mergeAndOverride = nav as Function0<Any?>
                        comp.q(false)

                        val pj = androidx.compose.foundation.a_2.d(res1, false, null, mergeAndOverride, 7)
                        T1_2.b(del, null, pj, 0L, comp, 48, 8)
                    }
                    // Closes the owner-check group; it is closed whether or not the icon was drawn
                    // so the groups stay balanced.
                    comp.q(false)
                    // q(true) closes the node opened by V(), ending the row layout before the
                    // divider below.
                    comp.q(true)

                    // A divider follows each farm row, outside the row node.
                    q2_2.f(null, 0f, 0L, comp, 0, 7)
                    comp.q(false)
                } else {
                    (composer as W.p).L()
                }
                return Unit
            }

            else -> {
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val mask = (p4 as Number).toInt()
                val argChanged0 =
                    if ((mask and 6) != 0) mask else mask or if ((composer as W.p).f(scope)) 4 else 2
                val argChanged = if ((argChanged0 and 48) != 0) argChanged0 else {
                    argChanged0 or if ((composer as W.p).d(index)) 32 else 16
                }
                if ((argChanged and 147) != 146 || !(composer as W.p).y()) {
                    // Any kind other than 0, 1 or 2 is treated as a feed reduction, so an
                    // unexpected kind fails here on the cast.
                    val row = this.items[index] as FeedReduction
                    val comp = composer as W.p;
                    comp.R(-697575752)
                    val ressetHealthAddition = this.onClick
                    val fraction = androidx.compose.foundation.layout.c_2.c(i0.o_2.a, 1.0f)
                    val resetMedication = (this.state as A.I_2).i.a()

                    comp.R(-1407967817)
                    var changed = comp.f(ressetHealthAddition)
                    val uiState = this.extra as FeedConsumptionUiState
                    changed = changed or comp.h(uiState)
                    var value = comp.H()
                    if (changed || value == W.l_2.a) {
                        value = RecordCallback(
                            ressetHealthAddition,
                            uiState, 4
                        )
                        comp.b0(value)
                    }
                    val resetMedication2 = value as Function1<Any?, Any?>
                    comp.q(false)

                    com.prirarix.app.ui.CompositionLocal2.RecordItem(
                        fraction,
                        row,
                        resetMedication,
                        resetMedication2,
                        e0.b_2.c(
                            -1083825291,
                            FeedReductionContent(row, 0),
                            comp
                        ), comp, (FeedReduction.`$stable` shl 3) or 0x6006
                    )
                    comp.q(false)
                } else {
                    (composer as W.p).L()
                }
                return Unit
            }
        }
    }
}
