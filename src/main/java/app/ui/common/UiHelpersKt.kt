/*
 * Groups helpers and the Compose screens that list flocks. requireTrue and requireNonNull both
 * funnel into fail, which formats the message and throws AssertionError; the rounding, case,
 * packing and Bundle helpers stand alone. flockScreen uses a supplied FlockViewModel or gets one
 * from the current ViewModelStoreOwner, also gets a SettingsViewModel, collects their state flows,
 * and hands the values plus a remembered event dispatcher to flockScreenContent.
 * flockScreenContent keeps dialog, tab and pager state in remembered slots, starts effects keyed
 * on that state, and renders ScaffoldContent inside MaterialTheme. flockList renders the flock
 * items in a lazy column.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass
@file:OptIn(InternalComposeApi::class)

package app.ui.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import app.farm.screens.SettingScreenUiState
import app.farm.screens.SettingsViewModel
import app.subscription.SubscriptionUtils
import app.ui.composables.ComposableBlockLambda
import app.ui.composables.CountRefreshCoroutine
import app.ui.composables.DialogAction
import app.ui.composables.FeedActionDispatcher
import app.ui.composables.FlockAddedSnackBar
import app.ui.composables.FlockScreenUiState
import app.ui.composables.FlockViewModel
import app.ui.composables.IndexSetterAction
import app.ui.composables.ListContentLambda
import app.ui.composables.ListItemContent
import app.ui.composables.RemoveItemCoroutine
import app.ui.composables.ScaffoldContent
import app.ui.composables.ScreenContentLambda2
import app.ui.composables.StateResetAction
import app.ui.composables.SyncCoroutine
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * Throws through fail only when value is false; the message is formatted only on that path.
 */
fun requireTrue(value: Boolean, message: String, vararg params: Any?) {
    if (!value) fail(message, *params)
}

/**
 * Throws through fail only when value is null; any non-null value passes.
 */
fun requireNonNull(value: Any?, message: String, vararg params: Any?) {
    if (value == null) fail(message, *params)
}

/**
 * Only the ASCII range A to Z counts, so accented capitals return false; an index outside the
 * string throws.
 */
fun isUppercaseAt(index: Int, text: String): Boolean {
    val ch = text[index]
    return ch in 'A'..'Z'
}

fun roundToIntValue(value: Float): Int {
    // The NaN check comes first because Math.round returns 0 for NaN, which would hide the bad
    // input. Halves round toward positive infinity: 2.5f gives 3 and -2.5f gives -2.
    require(!value.isNaN()) { "Cannot round NaN value." }
    return Math.round(value)
}

fun roundToLongValue(value: Double): Long {
    // Same NaN rule as the Float version, but the rounding gives a Long, so values beyond the Int
    // range are kept.
    require(!value.isNaN()) { "Cannot round NaN value." }
    return Math.round(value)
}

fun resolveResourceId(context: Context, attr: Int): Int {
    // Reads the single requested attribute from the platform's Animation_Activity style. The
    // result is at index 0 because only one attribute is asked for.
    val attrs = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // Yields -1 when the style does not define the attribute.
    val resId = attrs.getResourceId(0, -1)
    // The TypedArray is recycled after the id has been read and before the return, so the value is
    // copied out first.
    attrs.recycle()
    return resId
}

/**
 * Only A to Z are lowered and every other character is copied as is, so "ÀBc" becomes "Àbc". The
 * output length always equals the input length.
 */
fun asciiToLowerCase(text: String): String {
    val out = StringBuilder(text.length)
    for (i in text.indices) {
        var ch = text[i]
        if (ch in 'A'..'Z') ch = Character.toLowerCase(ch)
        out.append(ch)
    }
    return out.toString()
}

/**
 * Both arguments may be null and are stored as given. The hosted domain filter is always null and
 * auto select is always on.
 */
fun createSignInBundle(serverClientId: String?, nonce: String?): Bundle {
    return Bundle().apply {
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID", serverClientId)
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_NONCE", nonce)
        putString("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_HOSTED_DOMAIN_FILTER", null)
        putBoolean("com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_AUTO_SELECT_ENABLED", true)
        putString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GOOGLE_ID_TOKEN_SUBTYPE", "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL")
    }
}

fun flockList(flocks: List<*>, onDeleteFlock: (Any?) -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(707785657)
    // The low three bits describe flocks. When the caller leaves them at 0, this sets 4 if the
    // instance changed and 2 if it did not.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changedInstance(flocks)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // The next three bits describe onDeleteFlock: 32 means changed and 16 means unchanged.
        dirty = dirty or (if (composerImpl.changedInstance(onDeleteFlock)) 32 else 16)
    }
    // With both inputs unchanged, dirty is 2 | 16 = 18, and masking with 0x13 gives 18, so the
    // body is skipped while the composer is skipping.
    if ((dirty and 0x13) == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val context = composerImpl.consume(LocalContext)
        val listState = ComposableCalls.rememberLazyListState(composerImpl)
        val fillMaxSize = Modifier.fillMaxSize()
        val spacing = 8f
        val padding = PaddingValues(spacing.dp, spacing.dp, spacing.dp, spacing.dp)
        val arrangement = Arrangement.spacedBy(spacing.dp)
        composerImpl.startReplaceGroup(690886760)
        // The remembered item content is rebuilt when onDeleteFlock, flocks, the list state or the
        // context changes, because the lambda captures all four.
        val inputsChanged = ((dirty and 0x70) == 32) or (composerImpl.changedInstance(flocks) or composerImpl.changed(listState)) or
            composerImpl.changedInstance(context)
        var content = composerImpl.rememberedValue()
        if (inputsChanged || content === Composer.Empty) {
            // Emits one item per element of flocks, with the index as the only item key; each
            // item's content gets the whole list and the index.
            val listContent: LazyListScope.() -> Unit = {
                items(flocks.size) { index ->
                    ListItemContent(flocks, listState, onDeleteFlock, context, 0).invoke(this, index, currentComposer, 0)
                }
            }
            composerImpl.updateRememberedValue(listContent)
            content = listContent
        }
        composerImpl.endReplaceGroup()
        ComposableCalls.LazyColumn(fillMaxSize, listState, padding, false, arrangement, null, null, false,
            content as LazyListScope.() -> Unit, composerImpl, 24966, 232)
    }
    // Registers a restart lambda holding the same arguments, so this scope can recompose without
    // its caller.
    composerImpl.endRestartGroup()?.updateScope(ListContentLambda(changed, 0, flocks, onDeleteFlock) as (Composer, Int) -> Unit)
}

fun flockScreen(viewModel: FlockViewModel?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(1039047422)
    // viewModel is never compared: an unset state becomes 2, meaning unchanged.
    val dirty = if ((changed and 6) == 0) changed or 2 else changed
    val screenViewModel: FlockViewModel?
    if ((dirty and 3) == 2 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        screenViewModel = viewModel
    } else {
        composerImpl.startDefaults()
        // Bit 1 of changed means the defaults were already resolved by the caller. Unless they are
        // invalid, the supplied value is reused.
        if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
            composerImpl.skipToGroupEnd()
            screenViewModel = viewModel
        } else if (viewModel != null) {
            screenViewModel = viewModel
        } else {
            // No view model was passed, so one is created or reused from the nearest
            // ViewModelStoreOwner, using the Hilt factory and its default creation extras when it
            // offers them.
            composerImpl.startReplaceableGroup(1890788296)
            val owner = ComposableCalls.currentViewModelStoreOwner(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val factory = ComposableCalls.createHiltViewModelFactory(owner, composerImpl)
            composerImpl.startReplaceableGroup(1729797275)
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
            val created = ComposableCalls.viewModel(FlockViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            screenViewModel = created as FlockViewModel
        }
        composerImpl.endDefaults()
        // FlockScreenUiState() is the initial value until the flow emits; the dialog action starts
        // as null.
        val uiState = ComposableCalls.collectAsState(screenViewModel!!.uiState, FlockScreenUiState(), composerImpl)
        val dialogState = ComposableCalls.collectAsState(screenViewModel.dialogAction, null, composerImpl)
        composerImpl.startReplaceableGroup(1890788296)
        // SettingsViewModel is always taken from the current owner, even when a FlockViewModel was
        // passed in.
        val owner = ComposableCalls.currentViewModelStoreOwner(composerImpl)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val factory = ComposableCalls.createHiltViewModelFactory(owner, composerImpl)
        composerImpl.startReplaceableGroup(1729797275)
        val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        val settingsViewModel = ComposableCalls.viewModel(SettingsViewModel::class.java, owner, factory, extras, composerImpl)
        composerImpl.endReplaceGroup()
        composerImpl.endReplaceGroup()
        val settingsState = ComposableCalls.collectAsState((settingsViewModel as SettingsViewModel).uiState, composerImpl)
        val uiStateValue = uiState.value as FlockScreenUiState
        val dialogValue = dialogState.value as DialogAction?
        val settingsValue = settingsState.value as SettingScreenUiState?
        composerImpl.startReplaceGroup(-1977622199)
        val viewModelChanged = composerImpl.changedInstance(screenViewModel)
        var onEvent = composerImpl.rememberedValue()
        // The dispatcher is rebuilt only when the FlockViewModel instance changes, so child
        // composables get a stable onEvent across recompositions.
        if (viewModelChanged || onEvent === Composer.Empty) {
            onEvent = FeedActionDispatcher(1, screenViewModel, FlockViewModel::class.java, "onEvent",
                "onEvent(Lcom/prirarix/app/ui/flocks/list/FlockScreenEvent;)V", 0, 0)
            composerImpl.updateRememberedValue(onEvent)
        }
        composerImpl.endReplaceGroup()
        // 520 is 0x200 | 0x8. These bits tell flockScreenContent to compare settings and uiState
        // by instance rather than by equality.
        flockScreenContent(uiStateValue, dialogValue, settingsValue, onEvent as (Any?) -> Any?, composerImpl, 520)
    }
    composerImpl.endRestartGroup()?.updateScope(ScreenContentLambda2(screenViewModel, changed, 0) as (Composer, Int) -> Unit)
}

fun flockScreenContent(uiState: FlockScreenUiState, dialogState: DialogAction?, settings: SettingScreenUiState?, onEvent: (Any?) -> Any?, composer: Composer, changed: Int) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-841342811)
    // Bit 8 of changed selects changedInstance over changed for uiState; otherwise each parameter
    // gets the same 3-bit slot scheme as in flockList.
    var dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composerImpl.changed(uiState) else composerImpl.changedInstance(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changed(dialogState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composerImpl.changed(settings) else composerImpl.changedInstance(settings)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onEvent)) 2048 else 1024)
    }
    // 0x493 masks the unchanged bit of all four parameters plus bit 0. The result 1170 is 2 + 16 +
    // 128 + 1024, meaning every input is unchanged.
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceGroup(-623052092)
        var rememberedDialog = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (rememberedDialog === empty) {
            // The plan-expired dialog flag starts false. It is remembered with no keys, so it
            // survives every recomposition of this scope.
            rememberedDialog = mutableStateOf(false)
            composerImpl.updateRememberedValue(rememberedDialog)
        }
        val isDialogShown = rememberedDialog as MutableState<Boolean>
        composerImpl.endReplaceGroup()
        val context = composerImpl.consume(LocalContext)
        composerImpl.startReplaceGroup(-623048830)
        val snackbarHostState = ComposableCalls.rememberSnackbarHostState(composerImpl)
        composerImpl.endReplaceGroup()
        val scope = ComposableCalls.rememberCoroutineScope(composerImpl)
        composerImpl.startReplaceGroup(-623045553)
        var rememberedTab = composerImpl.rememberedValue()
        if (rememberedTab === empty) {
            // The selected tab starts at 0. It is shared by the back handler, the tab and page
            // effects, and ScaffoldContent.
            rememberedTab = mutableIntStateOf(0)
            composerImpl.updateRememberedValue(rememberedTab)
        }
        val selectedTab = rememberedTab as MutableIntState
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(-623042797)
        var pageCount = composerImpl.rememberedValue()
        if (pageCount === empty) {
            // The pager always has two pages.
            pageCount = { 2 }
            composerImpl.updateRememberedValue(pageCount)
        }
        composerImpl.endReplaceGroup()
        val pagerState = ComposableCalls.rememberPagerState(pageCount as () -> Int, composerImpl)
        composerImpl.startReplaceGroup(-623040895)
        // The dialog effect is rebuilt when onEvent (slot value 2048) or dialogState (slot value
        // 32) is marked changed, because it captures both.
        val dialogKeysChanged = (dirty and 0x1c00) == 2048 || (dirty and 0x70) == 32
        var dialogEffect = composerImpl.rememberedValue()
        if (dialogKeysChanged || dialogEffect === empty) {
            dialogEffect = RemoveItemCoroutine(dialogState, snackbarHostState, onEvent, null)
            composerImpl.updateRememberedValue(dialogEffect)
        }
        composerImpl.endReplaceGroup()
        // Keyed on dialogState, so every new dialog action cancels the running effect and starts
        // it again.
        ComposableCalls.LaunchedEffect(dialogState, dialogEffect as Function2<*, *, *>, composerImpl)
        val tab = selectedTab.intValue
        composerImpl.startReplaceGroup(-623032446)
        val pagerChanged = composerImpl.changed(pagerState)
        var tabEffect = composerImpl.rememberedValue()
        if (pagerChanged || tabEffect === empty) {
            tabEffect = CountRefreshCoroutine(pagerState as E.d_2, selectedTab as W.a0_2, null)
            composerImpl.updateRememberedValue(tabEffect)
        }
        composerImpl.endReplaceGroup()
        // Restarts whenever the selected tab index changes.
        ComposableCalls.LaunchedEffect(tab, tabEffect as Function2<*, *, *>, composerImpl)
        val currentPage = pagerState.currentPage
        val scrolling = pagerState.isScrollInProgress
        composerImpl.startReplaceGroup(-623027701)
        val pagerChangedForPage = composerImpl.changed(pagerState)
        var pageEffect = composerImpl.rememberedValue()
        if (pagerChangedForPage || pageEffect === empty) {
            pageEffect = SyncCoroutine(pagerState as E.d_2, selectedTab as W.a0_2, null)
            composerImpl.updateRememberedValue(pageEffect)
        }
        composerImpl.endReplaceGroup()
        // Restarts when the current page changes or when scrolling starts or stops, so the pager
        // and the tab state are resynced after a swipe settles.
        ComposableCalls.LaunchedEffect(currentPage, scrolling, pageEffect as Function2<*, *, *>, composerImpl)
        val contract = ActivityResultContracts.StartActivityForResult()
        composerImpl.startReplaceGroup(-623019258)
        val scopeChanged = composerImpl.changedInstance(scope)
        var onResult = composerImpl.rememberedValue()
        if (scopeChanged || onResult === empty) {
            // Rebuilt when the coroutine scope instance changes, because the callback launches
            // into that scope.
            onResult = { result: ActivityResult ->
                // A flock saved in AddFlockActivity comes back as RESULT_OK.
                if (result.resultCode == Activity.RESULT_OK) scope.launch(block = FlockAddedSnackBar(snackbarHostState))
            }
            composerImpl.updateRememberedValue(onResult)
        }
        composerImpl.endReplaceGroup()
        val launcher = ComposableCalls.rememberLauncherForActivityResult(contract, onResult as (ActivityResult) -> Unit, composerImpl)
        // The back press is captured only while a tab other than 0 is selected; on tab 0 it falls
        // through to the default handling.
        val backEnabled = selectedTab.intValue != 0
        composerImpl.startReplaceGroup(-623007386)
        var onBack = composerImpl.rememberedValue()
        if (onBack === empty) {
            onBack = IndexSetterAction(selectedTab as W.a0_2, 0)
            composerImpl.updateRememberedValue(onBack)
        }
        composerImpl.endReplaceGroup()
        ComposableCalls.BackHandler(backEnabled, onBack as () -> Unit, composerImpl)
        composerImpl.startReplaceGroup(-623005419)
        if (isDialogShown.value) {
            // A null settings, user or subscription gives false here, so the generic title is
            // used.
            val isTrial = settings?.user?.subscription?.plan == "trial"
            val title = if (isTrial) "Trial Plan Expired!" else "Plan Expired!"
            val describe = SubscriptionUtils.describe(settings?.user?.subscription)
            val team = settings?.user?.limits?.hasTeamManagerAccess ?: false
            // Missing limits default to no team access and zero birds.
            val birds = settings?.user?.limits?.bird ?: 0
            composerImpl.startReplaceGroup(-622987229)
            var onDismiss = composerImpl.rememberedValue()
            if (onDismiss === empty) {
                // Built once with the remembered flag, so its identity stays stable across
                // recompositions.
                onDismiss = StateResetAction(isDialogShown, 0)
                composerImpl.updateRememberedValue(onDismiss)
            }
            composerImpl.endReplaceGroup()
            ComposableCalls.PlanExpiredDialog(title, "Please upgrade or renew to continue using the app.", describe, team, birds,
                onDismiss as () -> Unit, composerImpl)
        }
        composerImpl.endReplaceGroup()
        // The scaffold content is a remembered composable lambda under a fixed key; it receives
        // the loading flag and the flock list separately from the full uiState.
        ComposableCalls.MaterialTheme(
            ComposableCalls.rememberComposableLambda(-736735830, ScaffoldContent(context, uiState, snackbarHostState, settings, launcher, isDialogShown, selectedTab,
                dialogState, pagerState, uiState.isLoading, uiState.flockList, onEvent), composerImpl) as (Composer, Int) -> Unit,
            composerImpl)
    }
    composerImpl.endRestartGroup()?.updateScope(ComposableBlockLambda(uiState, dialogState, settings, onEvent, changed, 0) as (Composer, Int) -> Unit)
}

/**
 * Puts high in the upper 32 bits and low, masked to unsigned, in the lower 32. For example, (1, 2)
 * gives 4294967298, and (0, -1) gives 4294967295 rather than a negative value.
 */
fun packIntPair(high: Int, low: Int): Long = (low.toLong() and 0xffffffffL) or (high.toLong() shl 32)

/**
 * Uses the same packing as packIntPair, with start as the high half. Both values must be
 * non-negative, and start may exceed end. For example, (3, 5) gives 12884901893.
 */
fun validateRange(start: Int, end: Int): Long = when {
    start < 0 -> throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    end < 0 -> throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
    else -> (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

@Throws(IOException::class)
fun appendWithTransform(builder: StringBuilder, value: Any?, transformer: ((Any?) -> Any?)?) {
    // With a transformer, its result is appended as a CharSequence and the default handling below
    // is skipped.
    if (transformer != null) {
        builder.append(transformer.invoke(value) as CharSequence?)
        return
    }
    when (value) {
        // A null value appends the text "null", as StringBuilder does for a null CharSequence.
        null, is CharSequence -> builder.append(value as CharSequence?)
        is Char -> builder.append(value)
        else -> builder.append(value.toString())
    }
}

/**
 * Only an ASCII lowercase first letter is raised. "élan" and "Apple" come back unchanged, and an
 * empty string is returned at once.
 */
fun capitalizeFirst(text: String): String {
    if (text.isEmpty()) return text
    val ch = text[0]
    return if (ch in 'a'..'z') ch.uppercaseChar().toString() + text.substring(1) else text
}

fun intsEqual(a: Int, b: Int): Boolean = a == b

fun fail(message: String, vararg params: Any?): Nothing {
    // params fill the format specifiers in message. A malformed format string throws the
    // formatter's exception instead of AssertionError.
    throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, *params))
}

/**
 * Walks down the baseContext chain of ContextWrapper instances and returns the first Application
 * it meets. A null context, or a chain that ends in a context that is not a wrapper, reaches the
 * error with no result.
 */
fun findApplication(context: Context?): Application {
    if (context is Application) return context
    var current = context
    while (current is ContextWrapper) {
        val base = current.baseContext
        if (base is Application) return base
        current = base
    }
    error("Could not find an Application in the given context: $context")
}
