/*
 * Implements one two-argument composable lambda whose behaviour is chosen by the integer kind:
 * each kind from 0 to 19 has its own branch, and any other value falls to the final header-button
 * branch. The four constructors differ only in which of the three captured fields each argument
 * lands in, so a branch's casts must match the constructor that built it. invoke takes the
 * Composer and a change mask and returns early when the skip test passes. Otherwise it reads its
 * captured values, builds or reuses a click action, and hands it, with modifiers and content
 * lambdas, to shared UI functions. Both exits return the same unit value.
 */
package app.addevent

import T.I3_2
import T.P1_2
import T.T_2
import T.h3_2
import T.i1_2
import T.q2_2
import W.W_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ButtonSlot
import app.components.CardContent
import app.components.ClickAction
import app.confirmdialog.ConfirmDialogParts
import app.confirmdialog.ConfirmDialogState
import app.detailform.DetailFormParts
import app.detailform.DetailFormState
import app.detailsdialog.DetailsDialogParts
import app.detailsdialog.DetailsDialogState
import app.dialogs.ActionSlot
import app.editform.EditFormParts
import app.editform.EditFormState
import app.entryform.EntryFormParts
import app.entryform.EntryFormState
import app.farmform.FarmFormParts
import app.header.HeaderBar
import app.header.HeaderModel
import app.home.HomeAction
import app.infodialog.InfoDialogParts
import app.infodialog.InfoDialogState
import app.itemform.ItemFormParts
import app.itemform.ItemFormState
import app.listscreen.ListScreenParts
import app.listscreen.ListScreenState
import app.logform.LogFormParts
import app.logform.LogFormState
import app.menu.MenuParts
import app.navigation.Destination
import app.noteform.NoteFormParts
import app.noteform.NoteFormState
import app.recordform.RecordFormParts
import app.recordform.RecordFormState
import app.updateform.UpdateFormParts
import app.updateform.UpdateFormState
import com.prirarix.app.models.Bird
import com.prirarix.app.models.Farm
import com.prirarix.app.models.FlockAddition
import com.prirarix.app.models.HealthRecord
import com.prirarix.app.models.WeightRecord

/**
 * The parameters are untyped Any?, so callers must pass a Composer first and a Number second; any
 * other types fail the casts in invoke with a ClassCastException.
 */
class PoultryScreenContent : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; the third constructor fixes it at 10, and the others take it
     * from the caller.
     */
    val kind: Int
    /**
     * The three captured fields are typed Any? and cast at use, so the same field can hold a
     * callback in one branch and a state object or Context in another.
     */
    val captured2: Any?
    val captured1: Any?
    val captured3: Any?

    constructor(kind: Int, first: Any?, second: Any?, callback: Any?) {
        this.kind = kind
        captured2 = first
        captured1 = callback
        captured3 = second
    }

    /**
     * Stores arguments in field order, which fits branches such as 7 and 15 that read the state
     * from captured2 and a v7.a_2 done callback from captured3.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        captured1 = first
        captured2 = second
        captured3 = third
    }

    /**
     * Always produces kind 10, whose branch reads onClick from captured1 and the addition and bird
     * from captured2 and captured3.
     */
    constructor(onClick: v7.a_2?, addition: FlockAddition?, bird: Bird?) {
        kind = 10
        captured1 = onClick
        captured2 = addition
        captured3 = bird
    }

    /**
     * value goes to captured3 and otherCallback to captured2, matching the form branches that read
     * the state from captured3 and the done callback from captured2.
     */
    constructor(callback: v7.k_2?, value: Any?, otherCallback: v7.k_2?, kind: Int) {
        this.kind = kind
        captured1 = callback
        captured3 = value
        captured2 = otherCallback
    }

    /**
     * changed is read as an Int bit mask; for example 6 gives 6 and 3 = 2, so the skip test runs,
     * while 7 gives 3 and a branch always runs.
     */
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        // Read once and shared by every branch: modifierRoot starts most modifier chains,
        // emptySlot is what a read-back slot is compared with, and unit is the return value.
        val modifierRoot = i0.o_2.a
        val emptySlot = W.l_2.a
        val unit = i7.s_2.a
        // Cast before the skip test because every branch passes composer onward; a non-Composer
        // argument fails here.
        val composer = composerArg as Composer
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (((changed as Number).toInt() and 3) == 2) {
            // The early return happens only if the mask test passes and y returns true; then L is
            // called and no branch runs.
            val impl = composer as W.p
            if (impl.y()) {
                impl.L()
                return unit
            }
        }
        // Branches 0, 2, 3, 7, 9, 14, 15, 17 and 18 share one form pattern: a modifier chain,
        // colors read through k from the current T.Q, an action keyed on save callback, state and
        // done callback, and a q2_2.d call with that form's buttonContent. They differ in the R
        // key, the state type, which field holds which value, and the tag passed to ScreenAction.
        when (kind) {
            0 -> {
                // Same chain as the other form branches: 16f and then 1.0f applied to
                // modifierRoot, wrapped by z.e_2.f.
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(1484333355)
                val onSave = captured1 as v7.k_2
                val state = captured3 as AddEventState
                val onDone = captured2 as v7.k_2
                // The non-short-circuit or means all three calls run even after one returns true.
                // The action is rebuilt when any check is true or the slot read back is still
                // emptySlot; otherwise the earlier ScreenAction instance is reused.
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    // Tag 0 equals kind here, but in later form branches it does not: kind 2
                    // passes 1, kind 14 passes 12 and kind 18 passes 17, so a tag cannot be
                    // derived from kind.
                    action = ScreenAction(onSave, state, onDone, 0)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                // Every plain form branch passes false in the third position, while branch 16
                // passes a computed enabled flag there.
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, AddEventParts.buttonContent, impl, 805306368, 492)
            }
            1 -> {
                // captured1 is used directly as the Modifier, so this branch's caller must supply
                // one; the record and click callback go into a CardContent tagged 0 under a fixed
                // e0.b_2.c key.
                val elevation = q2_2.m(0.0f, 4f, 6, 51)
                val record = captured2 as HealthRecord
                val onClick = captured3 as v7.a_2
                val content = e0.b_2.c(-45696366, CardContent(record, onClick, 0), composer)
                q2_2.c(captured1 as Modifier, null, null, elevation, null, content, composer, 196608, 22)
            }
            2 -> {
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(502365475)
                val onSave = captured1 as v7.k_2
                val state = captured3 as EntryFormState
                val onDone = captured2 as v7.k_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 1)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, EntryFormParts.buttonContent, impl, 805306368, 492)
            }
            3 -> {
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(1506602532)
                val onSave = captured1 as v7.k_2
                val state = captured3 as RecordFormState
                val onDone = captured2 as v7.k_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 2)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, RecordFormParts.buttonContent, impl, 805306368, 492)
            }
            4 -> {
                // Unlike branch 1, this builds its own modifier from modifierRoot, and its content
                // is a CardBody tagged 3 holding the context, weight record and click callback.
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(modifierRoot, 1.0f), 16f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 8f, 7)
                val elevation = q2_2.m(0.0f, 4f, 6, 51)
                val context = captured1 as Context
                val record = captured2 as WeightRecord
                val onClick = captured3 as v7.a_2
                q2_2.c(modifier, null, null, elevation, null,
                        e0.b_2.c(851810877, CardBody(context, record, onClick, 3), composer), composer, 196614, 22)
            }
            5 -> {
                // The action depends only on menuState and onSelect; the selected holder in
                // captured3 is read only when the action is rebuilt, and this ScreenAction
                // overload takes the tag first.
                val impl = composer as W.p
                impl.R(-1921786797)
                val menuState = captured2 as i1_2
                val onSelect = captured1 as v7.k_2
                val invalid = impl.f(menuState) or impl.f(onSelect)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    val selected = captured3 as W_2<*>
                    action = ScreenAction(4, menuState, selected, onSelect)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                // Uses q2_2.j rather than d, with MenuParts.buttonContent and no modifier.
                q2_2.j(onClick, null, false, null, null, null, null, null, null, MenuParts.buttonContent, impl, 805306368, 510)
            }
            6 -> {
                // Emits a node itself instead of calling a shared component: it computes a
                // modifier and a measure policy, reads P and m from the composer, then calls l
                // with the node factory when O is set and e0 otherwise.
                val modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c, 0.0f, 0.0f, 3)
                val measurePolicy = z.w_2.a(z.m_2.d, i0.b_2.p, composer, 6)
                val impl = composer as W.p
                val keyHash = impl.P
                val locals = impl.m()
                val materialized = i0.a_2.d(composer, modifier)
                val nodeFactory = G0.j_2.b
                impl.V()
                if (impl.O) {
                    impl.l(nodeFactory)
                } else {
                    impl.e0()
                }
                // Each value goes to W.d_2.U under its own G0.j_2 key: first the measure policy,
                // then the locals, and after the key hash the materialized modifier.
                W.d_2.U(composer, measurePolicy, G0.j_2.g)
                W.d_2.U(composer, locals, G0.j_2.f)
                val setKeyHash = G0.j_2.j
                // keyHash is passed to P2.a_2.o only when O is set or the value read back differs
                // from keyHash.
                if (impl.O || impl.H() != keyHash) {
                    P2.a_2.o(keyHash, impl, keyHash, setKeyHash)
                }
                W.d_2.U(composer, materialized, G0.j_2.d)
                val contentModifier = androidx.compose.foundation.layout.a_2.k(z.y_2.c(modifierRoot), 0.0f, 0.0f, 3)
                val startDestination = Destination.HOME
                impl.R(-1729976009)
                // No input is compared, so HomeAction(9) is built only when the slot reads back as
                // emptySlot and the same instance is kept on later passes.
                var builder = impl.H()
                if (builder === emptySlot) {
                    builder = HomeAction(9)
                    impl.b0(builder)
                }
                val onRoute = builder as v7.k_2
                impl.q(false)
                val navController = captured1 as b2.v_2
                // The nav controller from captured1 is used twice: here with the onRoute builder,
                // and inside the CardBody tagged 6 passed to h3_2.a along with the items list and
                // selected holder.
                a.a_2.g(navController, contentModifier, null, onRoute, composer, 24624)
                val items = captured2 as List<*>
                val selected = captured3 as W_2<*>
                h3_2.a(modifierRoot, 0L, 0L, 0.0f, null, e0.b_2.c(-724947696, CardBody(items, selected, navController, 6), composer), composer,
                        196614)
                // This q(true) follows V and the node calls, whereas in every branch each R call
                // is followed by q(false).
                impl.q(true)
            }
            7 -> {
                // Form pattern with a different field layout: state comes from captured2 and the
                // done callback from captured3 as a v7.a_2 rather than a v7.k_2; the tag is 7.
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(23985656)
                val onSave = captured1 as v7.k_2
                val state = captured2 as DetailFormState
                val onDone = captured3 as v7.a_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 7)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, DetailFormParts.buttonContent, impl, 805306368, 492)
            }
            8 -> {
                // Dialog pattern shared by branches 8, 11 and 19: a fixed title, a dismiss button,
                // and a body lambda, all passed to T.u_2.b. Here onDismiss feeds both the
                // ButtonSlot and the CardBody tagged 9, which also holds the state and onConfirm.
                val title = ConfirmDialogParts.titleContent
                val onDismiss = captured2 as v7.a_2
                val dismissButton = e0.b_2.c(531824810, ButtonSlot(onDismiss, 12), composer)
                val onConfirm = captured1 as v7.k_2
                val state = captured3 as ConfirmDialogState
                T.u_2.b(title, null, dismissButton, e0.b_2.c(1242828307, CardBody(9, state, onDismiss, onConfirm), composer), 0.0f, null, null,
                        composer, 3462, 242)
            }
            9 -> {
                // Same layout as branch 0, with EditFormState and tag 9.
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(1778214758)
                val onSave = captured1 as v7.k_2
                val state = captured3 as EditFormState
                val onDone = captured2 as v7.k_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 9)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, EditFormParts.buttonContent, impl, 805306368, 492)
            }
            10 -> {
                // The same 8f goes both to a_2.k and to the fourth float of a_2.l, so changing
                // spacing changes both.
                val spacing = 8f
                val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.a_2.k(modifierRoot,
                        spacing, 0.0f, 2), 0.0f, 0.0f, 0.0f, spacing, 7)
                val impl = composer as W.p
                impl.R(38367517)
                val onClick = captured1 as v7.a_2
                // Only onClick is checked, so a new addition or bird does not rebuild the
                // ClickAction; those two reach the card through a CardContent built every time
                // this branch runs.
                val invalid = impl.f(onClick)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ClickAction(onClick, 20)
                    impl.b0(action)
                }
                val clickHandler = action as v7.a_2
                impl.q(false)
                // The card receives this wrapped modifier, which carries the ClickAction handler,
                // rather than the plain one.
                val clickableModifier = androidx.compose.foundation.a_2.d(modifier, false, null, clickHandler, 7)
                val elevation = q2_2.m(0.0f, 4f, 6, 51)
                val addition = captured2 as FlockAddition
                val bird = captured3 as Bird
                // impl is passed here instead of composer; both names refer to the same object.
                q2_2.c(clickableModifier, null, null, elevation, null, e0.b_2.c(-206760611, CardContent(addition, bird, 6), impl), impl,
                        196608, 22)
            }
            11 -> {
                // Dialog pattern as in branch 8, but the dismiss callback comes from captured1 and
                // the body is a CardContent tagged 7 with the context and state.
                val title = InfoDialogParts.titleContent
                val onDismiss = captured1 as v7.a_2
                val dismissButton = e0.b_2.c(-1931413320, ButtonSlot(onDismiss, 15), composer)
                val context = captured2 as Context
                val state = captured3 as InfoDialogState
                T.u_2.b(title, null, dismissButton, e0.b_2.c(935061857, CardContent(context, state, 7), composer), 0.0f, null, null,
                        composer, 3462, 242)
            }
            12 -> {
                // The selected holder feeds both the HeaderBar top bar and the CardContent body
                // tagged 10; I3_2.a takes the top bar second and the body last.
                val context = captured1 as Context
                val selected = captured2 as W_2<*>
                val topBar = e0.b_2.c(-1499252662, HeaderBar(context, selected, 1), composer)
                val onBack = captured3 as v7.a_2
                I3_2.a(null, topBar, null, null, null, 0, 0L, 0L, null,
                        e0.b_2.c(-498586859, CardContent(selected, onBack, 10), composer), composer, 805306416, 509)
            }
            13 -> {
                val impl = composer as W.p
                // As in branch 5, the tag comes first in ScreenAction. The state is checked with h
                // and onOpen with f, the selected holder is read only on rebuild, and the action
                // goes to P1_2.a with ListScreenParts.buttonContent.
                impl.R(-1257563143)
                val state = captured2 as ListScreenState
                val onOpen = captured1 as v7.k_2
                val invalid = impl.h(state) or impl.f(onOpen)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    val selected = captured3 as W_2<*>
                    action = ScreenAction(11, state, selected, onOpen)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                P1_2.a(onClick, null, null, 0L, 0L, null, null, ListScreenParts.buttonContent, impl, 12582912)
            }
            14 -> {
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(-771290911)
                // Form pattern with LogFormState; its tag 12 differs from kind 14.
                val onSave = captured1 as v7.k_2
                val state = captured3 as LogFormState
                val onDone = captured2 as v7.k_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 12)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, LogFormParts.buttonContent, impl, 805306368, 492)
            }
            15 -> {
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(-767172579)
                // Like branch 7, state is in captured2 and the done callback is a v7.a_2 in
                // captured3; the tag is 13.
                val onSave = captured1 as v7.k_2
                val state = captured2 as NoteFormState
                val onDone = captured3 as v7.a_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 13)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, NoteFormParts.buttonContent, impl, 805306368, 492)
            }
            16 -> {
                // This form has no state object, uses a T.D_2.b elevation instead of colors, and
                // applies c_2.c before a_2.i, the reverse of the other forms.
                val selectedFarm = captured3 as W_2<*>
                // The button is enabled only once a farm is selected.
                val enabled = (selectedFarm.value as Farm?) != null
                val modifier = z.e_2.f(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.c(modifierRoot,
                        1.0f), 16f))
                val elevation = T.D_2.b(2f, 1, 28)
                val impl = composer as W.p
                impl.R(1738830148)
                val onSave = captured1 as v7.k_2
                val onDone = captured2 as v7.k_2
                // Only the two callbacks are compared, so the farm holder enters the ScreenAction
                // only on rebuild. The enabled flag above is recomputed from the holder's value on
                // every pass; a null value gives false.
                val invalid = impl.f(onSave) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(selectedFarm, onSave, onDone)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, enabled, null, null, elevation, null, null, null, FarmFormParts.buttonContent, impl, 805306368, 472)
            }
            17 -> {
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(-1758843066)
                // Form pattern with ItemFormState; its tag 16 differs from kind 17.
                val onSave = captured1 as v7.k_2
                val state = captured3 as ItemFormState
                val onDone = captured2 as v7.k_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 16)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, ItemFormParts.buttonContent, impl, 805306368, 492)
            }
            18 -> {
                val modifier = z.e_2.f(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.a_2.i(modifierRoot, 16f), 1.0f))
                val impl = composer as W.p
                val colors = T.D_2.a((impl.k(T_2.a) as T.Q).a, composer)
                impl.R(-1010095139)
                // Form pattern with UpdateFormState; its tag 17 differs from kind 18.
                val onSave = captured1 as v7.k_2
                val state = captured3 as UpdateFormState
                val onDone = captured2 as v7.k_2
                val invalid = impl.f(onSave) or impl.h(state) or impl.f(onDone)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    action = ScreenAction(onSave, state, onDone, 17)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                q2_2.d(onClick, modifier, false, null, colors, null, null, null, null, UpdateFormParts.buttonContent, impl, 805306368, 492)
            }
            19 -> {
                // Dialog pattern with an ActionSlot tagged 7 as the dismiss button instead of a
                // ButtonSlot, and a CardContent body tagged 12 built from the context and state.
                val title = DetailsDialogParts.titleContent
                val onDismiss = captured1 as v7.a_2
                val dismissButton = e0.b_2.c(582407138, ActionSlot(onDismiss, 7), composer)
                val state = captured3 as DetailsDialogState
                val context = captured2 as Context
                T.u_2.b(title, null, dismissButton, e0.b_2.c(-2103951797, CardContent(context, state, 12), composer), 0.0f, null,
                        null, composer, 3462, 242)
            }
            else -> {
                // Every kind outside 0 to 19 lands here, so an unexpected kind is never rejected.
                // The action depends only on model, checked through h; the two holders are read
                // only on rebuild, and the button content is DetailsDialogParts.buttonContent.
                val impl = composer as W.p
                impl.R(946165538)
                val model = captured1 as HeaderModel
                val invalid = impl.h(model)
                var action = impl.H()
                if (invalid || action === emptySlot) {
                    val firstState = captured2 as W_2<*>
                    val secondState = captured3 as W_2<*>
                    action = ScreenAction(model, firstState, secondState, 18)
                    impl.b0(action)
                }
                val onClick = action as v7.a_2
                impl.q(false)
                P1_2.a(onClick, null, null, 0L, 0L, null, null, DetailsDialogParts.buttonContent, impl, 12582912)
            }
        }
        // Reached by every branch that did not take the early return.
        return unit
    }
}
