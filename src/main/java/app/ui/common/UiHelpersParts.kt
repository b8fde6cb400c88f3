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

// Parts of the UiHelpersKt facade that other screens own (the weight record form, the labelled
// field, the placeholder list, the back arrow icon); Java callers name them UiHelpersKt.

@JvmField
var arrowBackIcon: u0.f_2? = null

@JvmField
var cachedIcon: u0.f_2? = null

@JvmField
var cachedIconAlt: u0.f_2? = null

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
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else V1.a_2.b
            val created = H2.f_2.W(WeightViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            screenViewModel = created as WeightViewModel
            contentDirty = dirty and 0x70.inv()
        }
        composerImpl.r()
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
        W.d_2.f(composerImpl, saleState, effect as Function2<*, *, *>)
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
        val labelChanged = (dirty and 0x70) == 32
        var syncEffect = composerImpl.H()
        if (labelChanged || syncEffect === empty) {
            syncEffect = A_2(label, state, null)
            composerImpl.b0(syncEffect)
        }
        composerImpl.q(false)
        W.d_2.f(composerImpl, label, syncEffect as Function2<*, *, *>)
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
        val padding = z.P(spacing, spacing, spacing, spacing)
        composerImpl.R(232166715)
        var content = composerImpl.H()
        if (content === W.l_2.a) {
            content = x_2(0)
            composerImpl.b0(content)
        }
        composerImpl.q(false)
        B7.J_2.g(modifier, null, padding, false, null, null, null, false, content as (Any?) -> Any?, composerImpl,
            100663686, 250)
    }
    composerImpl.s()?.d = app.ui.components.a_2(count, 2)
}

fun getArrowBackIcon(): u0.f_2 {
    // The vector is built once and then cached in arrowBackIcon.
    arrowBackIcon?.let { return it }
    val builder = u0.e_2("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
    val fill = p0.P(p0.s_2.b)
    val path = W.P0_2(4)
    path.i(20.0f, 11.0f)
    path.e(7.83f)
    path.h(5.59f, -5.59f)
    path.g(12.0f, 4.0f)
    path.h(-8.0f, 8.0f)
    path.h(8.0f, 8.0f)
    path.h(1.41f, -1.41f)
    path.g(7.83f, 13.0f)
    path.e(20.0f)
    path.m(-2.0f)
    path.b()
    u0.e_2.a(builder, path.b, fill)
    val vector = builder.b()
    arrowBackIcon = vector
    return vector
}
