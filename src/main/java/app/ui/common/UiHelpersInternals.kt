/*
 * Gathers unrelated helpers under the UiHelpersKt facade: reflection and annotation lookups that
 * return null, an annotation proxy, Sp and Em text conversions and spans, ranges packed as two
 * ints in one long, cached date formatting, and Bundle conversion of events. Each composable
 * function takes a Composer and a changed int and follows one sequence: composerImpl.T with a
 * fixed key, a dirty mask built from changed, composerImpl.L() when nothing changed, and finally a
 * restart lambda in composerImpl.s()?.d built from the original arguments. Kept values come from
 * composerImpl.H() and are rebuilt only on the W.l_2.a marker or a changed key.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.ui.common

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.Looper
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import app.farm.screens.SettingsUiState
import app.farm.screens.SettingsViewModel
import app.ui.addweight.AddWeightRecordUiState
import app.ui.addweight.SaleUiState
import app.ui.addweight.WeightViewModel
import app.ui.composables.C_2
import app.ui.composables.D_2
import app.ui.composables.DialogAction
import app.ui.composables.E_2
import app.ui.composables.F_2
import app.ui.composables.FlockScreenUiState
import app.ui.composables.FlockViewModel
import app.ui.composables.L_2
import app.ui.composables.P
import app.ui.composables.r_2
import app.ui.composables.s_2
import app.ui.composables.t_2
import app.ui.composables.u_2
import app.ui.composables.v_2
import app.ui.composables.w_2
import app.ui.composables.x_2
import app.ui.composables2.A_2
import app.ui.composables2.LabelLambda
import app.ui.composables2.z_2
import app.ui.theme.AppThemeKt
import app.util.SubscriptionUtils
import java.io.IOException
import java.io.Serializable
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.time.format.DecimalStyle
import java.util.Locale
import java.util.UUID

// Parts of the UiHelpersKt facade that are pieces of libraries' internals (kotlin-reflect, Compose
// text, popup and selection internals, play-services listener holders); nothing in the app calls them.

@JvmField
var cachedInstance: H2.i_2? = null

/**
 * Each step is null-safe: a null from E7.z0_2.a or from j() gives null. So does a final value that
 * is not a java.lang.reflect.Method, because of the safe cast.
 */
fun getJavaMethod(function: B7.g_2): Method? = E7.z0_2.a(function)?.j()?.a() as? Method

/**
 * findAnnotation below reaches its answer by iterating and comparing a() with fqName, instead of
 * calling A.
 */
fun hasAnnotation(annotations: L7.i_2, fqName: i8.c_2): Boolean = annotations.A(fqName) != null

/**
 * Writes Unit whatever the state held before, which is also the value createDefaultState starts a
 * state with.
 */
fun resetValue(state: W.W_2) {
    state.value = Unit
}

fun isOffsetInsideBounds(layout: M.N_2, offset: Boolean): Boolean {
    // Without a layout result or attached coordinates, the offset counts as outside.
    val result = layout.d ?: return false
    val coordinates = result.c() ?: return false
    // The check below reads bounds.a and bounds.c as the horizontal limits and bounds.b and
    // bounds.d as the vertical ones.
    val bounds = r5.x_2.R(coordinates)
    // The offset flag goes to layout.i, and x and y are both read from the single long it returns.
    val packedOffset = layout.i(offset)
    val x = o0.c_2.d(packedOffset)
    val y = o0.c_2.e(packedOffset)
    // Both edges are inclusive, so a point exactly on the right or bottom edge is inside.
    return x in bounds.a..bounds.c && y in bounds.b..bounds.d
}

fun asStableWrapper(value: W3.k_2): W3.k_2 {
    // Values that are already wrapped are returned as is, so wrappers never nest.
    if (value is W3.m_2 || value is W3.l_2) return value
    // The order matters: a wrapper that is also Serializable is caught by the first check and so
    // is not wrapped again in W3.l_2.
    if (value is Serializable) return W3.l_2(value)
    return W3.m_2().apply { this.a = value }
}

fun toPixelsFromTextUnit(value: Long, density: Float, scope: c1.b_2): Float {
    val type = c1.m_2.b(value)
    val scale: Float
    // 4294967296 is the Sp unit type, 8589934592 the Em unit type
    if (c1.n_2.a(type, 4294967296L)) {
        // At a font scale of 1.05 or below, Sp goes through scope.E alone. Above it, the result is
        // the ratio of value to scope.n(density), times density.
        if (!(scope.fontScale > 1.05)) {
            return scope.E(value)
        }
        val fontSize = scope.n(density)
        // For example, a value of 14sp with scope.n(density) worth 10sp gives a scale of 1.4, so
        // density 16f returns 22.4f.
        scale = c1.m_2.c(value) / c1.m_2.c(fontSize)
    } else {
        // Units other than Sp and Em yield NaN, which roundToIntValue rejects.
        if (!c1.n_2.a(type, 8589934592L)) {
            return Float.NaN
        }
        // Em is relative, so 1.5em at density 16f returns 24f.
        scale = c1.m_2.c(value)
    }
    return scale * density
}

/**
 * start and end go to setSpan unchanged, so they must lie within the spannable's text.
 */
fun applyForegroundColor(spannable: Spannable, color: Long, start: Int, end: Int) {
    // 16 is the packed value of an unspecified color
    if (color != 16L) {
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the
        // color.
        spannable.setSpan(ForegroundColorSpan(p0.I_2.D(color)), start, end, 33)
    }
}

fun applyTextSizeSpan(spannable: Spannable, size: Long, density: c1.b_2, start: Int, end: Int) {
    val type = c1.m_2.b(size)
    if (c1.n_2.a(type, 4294967296L)) {
        // The same two unit types as in toPixelsFromTextUnit choose the branch. Sp is converted
        // through density.E before rounding.
        val sizePx = roundToIntValue(density.E(size))
        // AbsoluteSizeSpan with dip false takes pixels, so the Sp size is converted and rounded
        // first. Units other than Sp and Em add no span.
        spannable.setSpan(AbsoluteSizeSpan(sizePx, false), start, end, 33)
    } else if (c1.n_2.a(type, 8589934592L)) {
        // Em becomes a RelativeSizeSpan with the em value as the factor, so 1.5em draws the range
        // at 1.5 times the surrounding size.
        spannable.setSpan(RelativeSizeSpan(c1.m_2.c(size)), start, end, 33)
    }
}

fun getInternalName(classDescriptor: K7.e_2, name: String): String {
    // When J7.d_2.f maps the fully qualified name to a class, that class's name from q8.b_2 is
    // used. Otherwise the name comes from c4.b_2.l on the descriptor. Either way, name is appended
    // after a dot: internal name X and name foo give X.foo.
    val fqName = p8.d_2.g(classDescriptor).i()
    val javaClass = J7.d_2.f(fqName)
    val internalName = if (javaClass != null) {
        q8.b_2.b(javaClass).e()
    } else {
        c4.b_2.l(classDescriptor, b8.e_2.d)
    }
    return "$internalName.$name"
}

/**
 * The upper 32 bits go in as the first int and the lower 32 bits as the second.
 */
fun normalizePackedRange(packed: Long): Long {
    // The mask keeps the sign bit of the lower half out of the result, and toInt restores negative
    // ints: lower bits 0xffffffff become -1.
    return h6.r_2.g((packed shr 32).toInt(), (packed and 0xffffffffL).toInt())
}

fun popupWindow(onDismiss: () -> Any?, popupSettings: f1.n_2, content: e0.a_2, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p
    composerImpl.T(-2032877254)
    // onDismiss, popupSettings and content occupy 0xe, 0x70 and 0x380 of changed. The skip below
    // needs 2 + 16 + 128 = 146, meaning all three are unchanged.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(onDismiss)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(popupSettings)) 32 else 16)
    }
    val fullDirty = if ((changed and 0x180) == 0) dirty or (if (composerImpl.h(content)) 256 else 128) else dirty
    if ((fullDirty and 0x93) == 146 && composerImpl.y()) {
        composerImpl.L()
    } else {
        val view = composerImpl.k(AndroidCompositionLocals_androidKt.f) as View
        val density = composerImpl.k(H0.r0_2.f) as c1.b_2
        val layoutDirection = composerImpl.k(H0.r0_2.l) as c1.k_2
        val compositionContext = W.d_2.P(composerImpl)
        val currentContent = W.d_2.Q(content, composerImpl)
        val popupId = r5.x_2.N(arrayOfNulls<Any>(0), null, null, f1.c_2.b, composerImpl, 3072, 6) as UUID
        val viewChanged = composerImpl.f(view) or composerImpl.f(density)
        var remembered = composerImpl.H()
        val empty = W.l_2.a
        // The popup layout is recreated only when view or density changes. Changes to onDismiss,
        // popupSettings or layoutDirection reach the existing layout through the update callback
        // further down.
        if (viewChanged || remembered === empty) {
            val layout = f1.o_2(onDismiss, popupSettings, view, layoutDirection, density, popupId)
            val layoutContent = e0.a_2(488261145, T.m0_2(currentContent, 4), true)
            val composeView = layout.h
            composeView.setParentCompositionContext(compositionContext)
            composeView.k.setValue(layoutContent)
            composeView.n = true
            composeView.c()
            composerImpl.b0(layout)
            remembered = layout
        }
        val popupLayout = remembered as f1.o_2
        val layoutChanged = composerImpl.h(popupLayout)
        var dispose = composerImpl.H()
        // The dispose callback is keyed on the layout instance, so a recreated layout gets its
        // own.
        if (layoutChanged || dispose === empty) {
            dispose = f1.a_2(popupLayout, 0)
            composerImpl.b0(dispose)
        }
        W.d_2.d(popupLayout, dispose as (Any?) -> Any?, composerImpl)
        // update is rebuilt when the layout instance, onDismiss (4 within 0xe), popupSettings (32
        // within 0x70) or layoutDirection changed. A change to content alone does not rebuild it.
        val updateChanged = composerImpl.h(popupLayout) or ((fullDirty and 0xe) == 4) or
            ((fullDirty and 0x70) == 32) or composerImpl.f(layoutDirection)
        var update = composerImpl.H()
        if (updateChanged || update === empty) {
            update = I.I_2(popupLayout, onDismiss, popupSettings, layoutDirection, 6)
            composerImpl.b0(update)
        }
        W.d_2.h(update as () -> Any?, composerImpl)
    }
    composerImpl.s()?.d = C.d0_2(onDismiss, popupSettings, content, changed, 14)
}

fun selectionControl(checked: Boolean, interaction: a1.h_2, state: M.N_2, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p
    composerImpl.T(-1344558920)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.g(checked)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(interaction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.h(state)) 256 else 128)
    }
    // 0x93 covers bit 0 and the three "unchanged" bits. 146 means none of checked, interaction or
    // state changed.
    if ((dirty and 0x93) == 146 && composerImpl.y()) {
        composerImpl.L()
    } else {
        val checkedDirty = dirty and 0xe
        // option is rebuilt when checked changed (4 within 0xe) or when f reports state as
        // different. alt uses h on state together with the same checked bit. Both are built from
        // state and checked.
        val optionChanged = (checkedDirty == 4) or composerImpl.f(state)
        var remembered = composerImpl.H()
        val empty = W.l_2.a
        if (optionChanged || remembered === empty) {
            remembered = M.M_2(state, checked)
            composerImpl.b0(remembered)
        }
        val option = remembered as I.q0_2
        val altChanged = composerImpl.h(state) or (checkedDirty == 4)
        var rememberedAlt = composerImpl.H()
        if (altChanged || rememberedAlt === empty) {
            rememberedAlt = M.O(state, checked)
            composerImpl.b0(rememberedAlt)
        }
        val alt = rememberedAlt as M.l_2
        // reversed is computed again on every pass from state.j().b and is not kept between
        // passes.
        val reversed = P0.L_2.f(state.j().b)
        val baseModifier = i0.o_2.a
        // gesture is keyed only on the option instance, so it is rebuilt only after option itself
        // was rebuilt.
        val optionChangedForGesture = composerImpl.h(option)
        var gesture = composerImpl.H()
        if (optionChangedForGesture || gesture === empty) {
            gesture = M.P(option, null)
            composerImpl.b0(gesture)
        }
        // Shifting dirty left by 3 moves checked (0xe) into the 0x70 slot and interaction (0x70)
        // into the 0x380 slot, matching their second and third positions here. The 0x3f0 mask
        // drops everything else.
        C3.a_2.j(alt, checked, interaction, reversed, 0L,
            A0.z_2.a(baseModifier, option, gesture as Function2<*, *, *>), composerImpl, (dirty shl 3) and 0x3f0)
    }
    composerImpl.s()?.d = M.f_2(checked, interaction, state, changed)
}

/**
 * An empty input gives an empty list. An element that is not a U3.m_2 makes the cast throw
 * ClassCastException, and no list is returned.
 */
fun events(events: ArrayList<Any>): ArrayList<Any> {
    return ArrayList<Any>().apply {
        // Each event must be a U3.m_2. The output keeps the input order.
        events.forEach { event ->
            val record = event as U3.m_2
            add(Bundle().apply {
                putInt("event_type", record.a)
                putLong("event_timestamp", record.b)
            })
        }
    }
}

fun tsContent(modifier: Modifier, content: e0.a_2, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p
    composerImpl.T(-1177876616)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(content)) 32 else 16)
    }
    // 18 is 2 for modifier unchanged plus 16 for content unchanged.
    if ((dirty and 0x13) == 18 && composerImpl.y()) {
        composerImpl.L()
    } else {
        // The measure policy, the local map, the composite key hash and the materialized modifier
        // are handed to the node's G0.j_2 members in that order. Only after that does content run
        // through A0.j_2.n.
        val measurePolicy = f1.d_2.b
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = i0.a_2.d(composerImpl, modifier)
        val constructor = G0.j_2.b
        // Net effect: content's three change bits (dirty bits 0x70) end up at bits 6 and above,
        // and the call into content shifts them back to 0xe. Example: content changed gives dirty
        // 0x20, (0x20 shr 3) and 0xe = 4, layoutDirty = (4 shl 6) or 6 = 262, and (262 shr 6) and
        // 0xe = 4.
        val layoutDirty = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        composerImpl.V()
        // When composerImpl.O is set, a new node is created from constructor; otherwise the
        // existing node is reused through e0().
        if (composerImpl.O) {
            composerImpl.l(constructor)
        } else {
            composerImpl.e0()
        }
        W.d_2.U(composerImpl, measurePolicy, G0.j_2.g)
        W.d_2.U(composerImpl, localMap, G0.j_2.f)
        val setCompositeKeyHash = G0.j_2.j
        // The composite key hash is written only for a new node or when the stored value differs.
        if (composerImpl.O || composerImpl.H() != compositeKeyHash) {
            P2.a_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        W.d_2.U(composerImpl, materialized, G0.j_2.d)
        A0.j_2.n((layoutDirty shr 6) and 0xe, content, composerImpl, true)
    }
    composerImpl.s()?.d = M.I_2(modifier, content, changed, 1)
}

/**
 * The upper half is start and the lower half is end, as validateRange packs them. When H2.f_2.z
 * leaves both unchanged, the original long is returned without repacking.
 */
fun coerceRangeInText(maxIndex: Int, packed: Long): Long {
    val start = (packed shr 32).toInt()
    val coercedStart = H2.f_2.z(start, 0, maxIndex)
    val end = (packed and 0xffffffffL).toInt()
    val coercedEnd = H2.f_2.z(end, 0, maxIndex)
    return if (coercedStart == start && coercedEnd == end) packed else validateRange(coercedStart, coercedEnd)
}

/**
 * The state starts with Unit, the same value resetValue writes back, and uses the W.Q.c policy.
 */
fun createDefaultState(): W.W_2 {
    return W.d_2.N(Unit, W.Q.c)
}

fun createAnnotationProxy(annotationClass: Class<*>, values: Map<*, *>, methods: List<*>): Any {
    // The proxy implements only annotationClass and is created with that class's loader.
    val hashCode = f8.h_2.y(A8.k_2(values, 11))
    val toString = f8.h_2.y(A8.l_2(annotationClass, values, 9))
    return Proxy.newProxyInstance(annotationClass.classLoader, arrayOf(annotationClass),
        F7.b_2(annotationClass, values, toString, hashCode, methods))
}

fun createListenerHolder(looper: Looper?, listener: Any?, type: String?): com.google.android.gms.common.api.internal.p {
    // The checks run in this order, so with several nulls only the listener message is reported.
    com.google.android.gms.common.internal.I_2.j(listener, "Listener must not be null")
    com.google.android.gms.common.internal.I_2.j(looper, "Looper must not be null")
    com.google.android.gms.common.internal.I_2.j(type, "Listener type must not be null")
    return com.google.android.gms.common.api.internal.p(looper, listener, type)
}

/**
 * Returns the first match in iteration order, so later duplicates are never reached. An empty
 * collection gives null, and any element that is not an L7.c_2 makes the cast throw.
 */
fun findAnnotation(annotations: L7.i_2, fqName: i8.c_2): L7.c_2? {
    for (annotation in annotations) {
        if ((annotation as L7.c_2).a() == fqName) return annotation
    }
    return null
}

fun formatDateCached(millis: Long, pattern: String, locale: Locale, cache: LinkedHashMap<String, Any>): String {
    // One formatter per pattern and language tag is built and then reused. Entries are never
    // removed here.
    val key = "P:" + pattern + locale.toLanguageTag()
    var formatter = cache[key]
    if (formatter == null) {
        // DecimalStyle.of(locale) makes the digits follow the locale instead of always being
        // ASCII.
        formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale))
        cache[key] = formatter
    }
    // The instant is moved into zone U.w_2.d and reduced to a date, so the time of day never
    // reaches the output.
    return Instant.ofEpochMilli(millis).atZone(U.w_2.d).toLocalDate().format(formatter as DateTimeFormatter)
}

fun getJavaField(receiver: B7.x_2): Field? {
    val property = E7.z0_2.c(receiver)
    // Returns null when E7.z0_2.c finds nothing for receiver. Otherwise the property's k must be
    // an i7.g_2, and its value is cast to Field, which may itself be null.
    return if (property != null) (property.k as i7.g_2).getValue() as Field? else null
}

// The composable functions below take the composer and change flags explicitly.
fun addWeightRecordScreen(goBackScreen: (Any?) -> Any?, viewModel: WeightViewModel?, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p
    composerImpl.T(-313813437)
    // Each parameter owns three bits of changed, starting at bit 1. When the caller leaves them at
    // 0, the parameter is compared here, adding 4 if it changed and 2 if not.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(goBackScreen)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // viewModel is never compared. With no bits from the caller it counts as unchanged (16),
        // so a different view model alone does not force the body to rerun.
        dirty = dirty or 0x10
    }
    // 0x13 covers bit 0 and both "unchanged" bits. 18 means both parameters are unchanged and bit
    // 0 is clear, and only then, if composerImpl.y() allows, is the body skipped.
    val screenViewModel: WeightViewModel?
    if ((dirty and 0x13) == 18 && composerImpl.y()) {
        composerImpl.L()
        screenViewModel = viewModel
    } else {
        composerImpl.N()
        val contentDirty: Int
        // With bit 0 of changed set and composerImpl.x() false, the passed viewModel is kept.
        // Otherwise a WeightViewModel is obtained from the nearest ViewModelStoreOwner, with an
        // IllegalStateException when there is none.
        if ((changed and 1) != 0 && !composerImpl.x()) {
            composerImpl.L()
            screenViewModel = viewModel
            // The viewModel bits (0x70) are cleared so that only goBackScreen's bits are forwarded
            // to weightRecordContent.
            contentDirty = dirty and 0x70.inv()
        } else {
            composerImpl.S(1890788296)
            val owner = W1.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = P4.b_2.x(owner, composerImpl)
            composerImpl.S(1729797275)
            // Owners that have a default factory supply their own creation extras; any other owner
            // gets V1.a_2.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else V1.a_2.b
            val created = H2.f_2.W(WeightViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            screenViewModel = created as WeightViewModel
            contentDirty = dirty and 0x70.inv()
        }
        composerImpl.r()
        // On the branch that keeps the passed viewModel, a null viewModel makes the !! throw
        // NullPointerException here. A fresh AddWeightRecordUiState is passed as the initial value
        // next to the uiState flow.
        val uiState = W.d_2.v(screenViewModel!!.uiState, AddWeightRecordUiState(), null, composerImpl, 0, 2)
        val saleState = w4.u0_2.t(screenViewModel.recordIdFlow, composerImpl)
        val uiStateValue = uiState.getValue() as AddWeightRecordUiState
        val saleStateValue = saleState.getValue() as SaleUiState?
        composerImpl.R(-1885122102)
        val viewModelChanged = composerImpl.h(screenViewModel)
        var onEvent = composerImpl.H()
        // onEvent is rebuilt only when the view model instance changes or the slot is still empty,
        // so the content gets the same lambda across recompositions.
        if (viewModelChanged || onEvent === W.l_2.a) {
            onEvent = C_2(1, screenViewModel, WeightViewModel::class.java, "onEvent",
                "onEvent(Lcom/prirarix/app/ui/weight/add/AddWeightRecordUiEvent;)V", 0, 6)
            composerImpl.b0(onEvent)
        }
        composerImpl.q(false)
        // Masking with 0xe passes weightRecordContent only goBackScreen's bits. Its other three
        // slots arrive as zero, so weightRecordContent compares uiState, saleState and onEvent
        // itself.
        weightRecordContent(goBackScreen, uiStateValue, saleStateValue, onEvent as (Any?) -> Any?, composerImpl, contentDirty and 0xe)
    }
    // The restart lambda captures the original changed, not dirty, so a later recomposition
    // repeats this call's own comparisons.
    composerImpl.s()?.d = app.ui.components.c_2(goBackScreen, screenViewModel, changed, 3)
}

fun weightRecordContent(goBackScreen: (Any?) -> Any?, uiState: AddWeightRecordUiState, saleState: SaleUiState?, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p
    composerImpl.T(1989649963)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.h(goBackScreen)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.h(uiState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.f(saleState)) 256 else 128)
    }
    // onEvent is the fourth slot: 1024 means unchanged and 2048 changed. All four parameters
    // unchanged sum to 2 + 16 + 128 + 1024 = 1170.
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(onEvent)) 2048 else 1024)
    }
    // 0x493 masks bit 0 and the "unchanged" bit of all four parameters. 1170 (0x492) means none of
    // them changed.
    if ((dirty and 0x493) == 1170 && composerImpl.y()) {
        composerImpl.L()
    } else {
        composerImpl.R(1162272513)
        val rememberedHost = composerImpl.H()
        val empty = W.l_2.a
        val snackbarHostState = (if (rememberedHost === empty) P2.a_2.c(composerImpl) else rememberedHost) as T.b4_2
        composerImpl.q(false)
        val rememberedScope = composerImpl.H()
        (if (rememberedScope === empty) t.i_2.e(W.d_2.A(composerImpl), composerImpl) else rememberedScope) as W.x_2
        composerImpl.R(1162276259)
        // The effect is rebuilt when saleState (256 within 0x380) or onEvent (2048 within 0x1c00)
        // changed. Changes to goBackScreen and uiState do not restart it.
        val keysChanged = (dirty and 0x380) == 256 || (dirty and 0x1c00) == 2048
        var effect = composerImpl.H()
        if (keysChanged || effect === empty) {
            effect = app.ui.addweight.e_2(saleState, snackbarHostState, onEvent, null)
            composerImpl.b0(effect)
        }
        composerImpl.q(false)
        // saleState is the key here, and the effect was built from saleState, the snackbar host
        // state and onEvent.
        W.d_2.f(composerImpl, saleState, effect as Function2<*, *, *>)
        // The form body is L_2, built under key -407664378 and drawn inside AppTheme. It receives
        // uiState, goBackScreen, onEvent, the snackbar host state and saleState.
        AppThemeKt.AppTheme(false, false,
            e0.b_2.c(-407664378, L_2(uiState, goBackScreen, onEvent, snackbarHostState, saleState, 3), composerImpl),
            composerImpl, 384)
    }
    composerImpl.s()?.d = u_2(goBackScreen, uiState, saleState, onEvent, changed, 3)
}

fun collection(modifier: Modifier, label: String?, enabled: Boolean, composer: Composer, changed: Int) {
    val composerImpl = composer as W.p
    composerImpl.T(1972798640)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.f(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.g(enabled)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.y()) {
        composerImpl.L()
    } else {
        composerImpl.R(-1834197683)
        var remembered = composerImpl.H()
        val empty = W.l_2.a
        if (remembered === empty) {
            // label is copied into state only on first composition. The effect keyed on label is
            // rebuilt whenever label changed (32).
            remembered = W.d_2.N(label, W.Q.f)
            composerImpl.b0(remembered)
        }
        val state = remembered as W.W_2
        composerImpl.q(false)
        composerImpl.R(-1834195327)
        // Only a label change (32 within 0x70) rebuilds A_2. Changes to modifier or enabled leave
        // it as it is.
        val labelChanged = (dirty and 0x70) == 32
        var syncEffect = composerImpl.H()
        if (labelChanged || syncEffect === empty) {
            syncEffect = A_2(label, state, null)
            composerImpl.b0(syncEffect)
        }
        composerImpl.q(false)
        W.d_2.f(composerImpl, label, syncEffect as Function2<*, *, *>)
        // LabelLambda gets state rather than label, so after the first composition the text it
        // reads comes from state.
        AppThemeKt.AppTheme(false, false,
            e0.b_2.c(-1442458229, LabelLambda(0, modifier, state, enabled), composerImpl), composerImpl, 384)
    }
    composerImpl.s()?.d = z_2(modifier, label, enabled, changed)
}

fun placeholderSpacer(count: Int, composer: Composer) {
    val composerImpl = composer as W.p
    composerImpl.T(-1270162829)
    // The body is skipped only when count is 0 and composerImpl.y() allows it.
    if (count == 0 && composerImpl.y()) {
        composerImpl.L()
    } else {
        val modifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.layout.c_2.c, 0.0f,
            16f, 0.0f, 0.0f, 13)
        val spacing = 8f
        // The padding is 8f on all four sides.
        val padding = z.P(spacing, spacing, spacing, spacing)
        composerImpl.R(232166715)
        var content = composerImpl.H()
        // content is built once with x_2(0) and then reused. Unlike the other kept values in this
        // file, it has no key that could rebuild it.
        if (content === W.l_2.a) {
            content = x_2(0)
            composerImpl.b0(content)
        }
        composerImpl.q(false)
        B7.J_2.g(modifier, null, padding, false, null, null, null, false, content as (Any?) -> Any?, composerImpl,
            100663686, 250)
    }
    // The restart lambda carries count, so a later pass runs the same skip check on the same
    // count.
    composerImpl.s()?.d = app.ui.components.a_2(count, 2)
}
