/*
 * Each static method forwards to one library composable or remember call with an explicit
 * Composer, filling in fixed values where the Java caller gives none. Most are straight
 * pass-throughs. The two remember helpers read and write the composer's slot table directly, and
 * the divider goes through a MethodHandle as the scaffold does in ButtonComposables. As with any
 * composable, each call must come from composition and from the same position on every pass.
 */
package app.ui.common;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import app.subscription.PlanExpiredDialogKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The library composables that compiled-form Kotlin calls with an explicit Composer (Kotlin hides
 * those signatures; Java calls them directly).
 */
public final class ComposableCalls {
    /**
     * Resolved once at class load. A lookup failure stops the class from loading at all.
     */
    private static final MethodHandle HORIZONTAL_DIVIDER = findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));

    private ComposableCalls() {
    }

    /**
     * Wraps the checked lookup failure in a LinkageError that names the method, so it can be
     * thrown from a static initializer.
     */
    private static MethodHandle findStatic(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    /** LocalViewModelStoreOwner.current. */
    public static ViewModelStoreOwner currentViewModelStoreOwner(Composer composer) {
        // The owner can be null when no ViewModelStoreOwner is provided above this point in the
        // composition.
        return LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
    }

    /** hiltViewModel()'s factory for the owner. */
    public static ViewModelProvider.Factory createHiltViewModelFactory(ViewModelStoreOwner owner, Composer composer) {
        return HiltViewModelKt.createHiltViewModelFactory(owner, composer, 0);
    }

    /** viewModel(modelClass, owner, key = null, factory, extras). */
    public static <VM extends ViewModel> VM viewModel(Class<VM> modelClass, ViewModelStoreOwner owner, ViewModelProvider.Factory factory, CreationExtras extras, Composer composer) {
        // With a null key the ViewModel is stored under its class name, so the same owner and
        // class give back the same instance on every call.
        return ViewModelKt.viewModel(modelClass, owner, null, factory, extras, composer, 0, 0);
    }

    public static <T extends R, R> State<R> collectAsState(Flow<? extends T> flow, R initial, Composer composer) {
        // The initial value is shown until the flow first emits. Collection stops when this call
        // leaves the composition and starts again if a different flow object is passed.
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, 0, 2);
    }

    public static <T> State<T> collectAsState(StateFlow<? extends T> flow, Composer composer) {
        // For a StateFlow the starting value is the flow's current value, so no initial value is
        // needed.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static void LaunchedEffect(Object key, Function2 block, Composer composer) {
        // The block is a suspend lambda. It is cancelled and relaunched whenever key stops being
        // equal to the previous key, and it is cancelled when it leaves the composition.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void LaunchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // This works the same way, restarting when either key changes.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** rememberCoroutineScope(), as its inline body remembers it. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        Object remembered = composer.rememberedValue();
        // An empty slot means this is the first composition at this spot. The scope is created
        // once and stored, and later passes get the same scope back.
        if (remembered == Composer.Companion.getEmpty()) {
            // The canceller is remembered rather than the scope itself, so the scope is cancelled
            // when this call leaves the composition.
            remembered = new CompositionScopedCoroutineScopeCanceller(
                    EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
            composer.updateRememberedValue(remembered);
        }
        // The cast throws ClassCastException if the slot holds some other value, which happens if
        // the call moves to a different position between passes.
        return ((CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
    }

    /** remember { SnackbarHostState() }. */
    public static SnackbarHostState rememberSnackbarHostState(Composer composer) {
        Object remembered = composer.rememberedValue();
        // The host is created on the first pass only, so queued and shown snackbars survive
        // recomposition.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new SnackbarHostState();
            composer.updateRememberedValue(remembered);
        }
        return (SnackbarHostState) remembered;
    }

    public static PagerState rememberPagerState(Function0<Integer> pageCount, Composer composer) {
        // Page 0 and offset 0f are used only when no saved state exists. pageCount is read later
        // by the pager, so a changing count needs no new state.
        return PagerStateKt.rememberPagerState(0, 0f, pageCount, composer, 0, 3);
    }

    public static LazyListState rememberLazyListState(Composer composer) {
        // The list starts at the first item with no offset unless a saved position is restored.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }

    public static void LazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1<? super LazyListScope, Unit> content, Composer composer, int changed, int defaults) {
        // All arguments, including the caller's changed and defaults values, go through unchanged.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    public static void BackHandler(boolean enabled, Function0<Unit> onBack, Composer composer) {
        // While enabled, system back calls onBack instead of the default handling, and later
        // compositions swap in the newest onBack.
        BackHandlerKt.BackHandler(enabled, onBack, composer, 0, 0);
    }

    public static void BackHandler(boolean enabled, Function0<Unit> onBack, Composer composer, int changed, int defaults) {
        // This overload is for callers that supply their own changed and defaults values.
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static <I, O> ManagedActivityResultLauncher<I, O> rememberLauncherForActivityResult(ActivityResultContract<I, O> contract, Function1<? super O, Unit> onResult, Composer composer) {
        // The launcher is registered once for this position and kept across recomposition, and
        // onResult is updated to the latest lambda.
        return ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, onResult, composer, 0);
    }

    /**
     * A block that already is a composable lambda (a source-form content function standing where the
     * first commit built a lambda class, as ListItemContent's record rows) is its own: wrapped again,
     * the runtime's call through Function3 fails its arity check on the inner lambda.
     */
    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        if (block instanceof ComposableLambda) return (ComposableLambda) block;
        // Otherwise a tracked lambda is remembered under key, and its block is replaced with the
        // new one on each pass.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, Composer composer) {
        // Unlike the overload above, this one wraps an existing ComposableLambda again, and the
        // caller chooses whether it is tracked.
        return ComposableLambdaKt.rememberComposableLambda(key, tracked, block, composer, 54);
    }

    /** MaterialTheme { content }, the app's theme (AppTheme(false, false) { }). */
    public static void MaterialTheme(Function2<? super Composer, ? super Integer, Unit> content, Composer composer) {
        MaterialThemeKt.MaterialTheme(null, null, null, content, composer, 3072, 7);
    }

    public static void PlanExpiredDialog(String title, String message, String planName, boolean hasTeamManagerAccess, int bird, Function0<Unit> onDismiss, Composer composer) {
        // This calls the overload that takes ready-made texts, with a changed value of 0.
        PlanExpiredDialogKt.PlanExpiredDialog(title, message, planName, hasTeamManagerAccess, bird, onDismiss, composer, 0);
    }

    public static void IconButton(Function0<Unit> onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        // Passed through with the caller's flags; content draws the icon.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, Function2 thumbContent, boolean enabled, SwitchColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // onCheckedChange may be null, in which case the library draws a switch that can't be
        // toggled.
        SwitchKt.Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors, interactionSource, composer, changed, defaults);
    }

    public static void RadioButton(boolean selected, Function0<Unit> onClick, Modifier modifier, boolean enabled, RadioButtonColors colors, MutableInteractionSource interactionSource, Composer composer, int changed, int defaults) {
        // A null onClick leaves the radio button unclickable, as the library defines.
        RadioButtonKt.RadioButton(selected, onClick, modifier, enabled, colors, interactionSource, composer, changed, defaults);
    }

    public static void AnimatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // content receives the AnimatedVisibilityScope as well as the Composer and changed value,
        // which is why it is a Function3.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed, defaults);
    }

    /** material3 HorizontalDivider (JVM name HorizontalDivider-9IZ8Weo, which Java can't spell). */
    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        // Uses the same exact-type call and exception handling as ButtonComposables.scaffold.
        try {
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
