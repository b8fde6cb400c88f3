/*
 * Rebuilds several material3 calls whose callers leave out one argument, by supplying that
 * argument here and invoking the real member. TopAppBar, CircularProgressIndicator and
 * NavigationBar go through MethodHandles resolved at class load, with a widened or fixed defaults
 * mask; SnackbarHost is called directly with a fixed mask. The two elevation factories merge the
 * caller's floats into a copy of a default table and call the elevation class's synthetic
 * constructor.
 */
package material;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bindings for material3 calls that the compiled-form files make in R8's shape (the names module's skeletons T.q2_2,
 * T.u_2, T.x3_2, T.h3_2, material.AppBarComposables and the binding T.D_2 point here): R8 dropped an argument that
 * was the same at every call site (a defaults mask, TopAppBar's null scrollBehavior) or a Composer that the inlined
 * body no longer used. Each method passes the call on to the real member with that argument put back. The real
 * members' JVM names (TopAppBar-GHTll3U ...) and the elevations' synthetic constructors are reached through
 * MethodHandles, since Java can't spell them.
 */
public final class Material3Shims {
    /**
     * Parameter order fixes the mask bits: title is bit 0, so scrollBehavior, eighth in the list,
     * is bit 7 (value 128).
     */
    private static final MethodHandle TOP_APP_BAR = findStatic(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U",
            MethodType.methodType(void.class, Function2.class, Modifier.class, Function2.class, Function3.class, float.class,
                    WindowInsets.class, TopAppBarColors.class, TopAppBarScrollBehavior.class, Composer.class, int.class, int.class));
    private static final MethodHandle CIRCULAR_PROGRESS = findStatic(androidx.compose.material3.ProgressIndicatorKt.class,
            "CircularProgressIndicator-LxG7B9w", MethodType.methodType(void.class, Modifier.class, long.class, float.class,
                    long.class, int.class, Composer.class, int.class, int.class));
    private static final MethodHandle NAVIGATION_BAR = findStatic(androidx.compose.material3.NavigationBarKt.class,
            "NavigationBar-HsRjFd4", MethodType.methodType(void.class, Modifier.class, long.class, long.class, float.class,
                    WindowInsets.class, Function3.class, Composer.class, int.class, int.class));
    /**
     * The second argument counts the float elevations; the handle's type is that many floats plus
     * the trailing marker.
     */
    private static final MethodHandle CARD_ELEVATION = constructor(CardElevation.class, 6);
    private static final MethodHandle BUTTON_ELEVATION = constructor(ButtonElevation.class, 5);

    /** CardDefaults.cardElevation's defaults (FilledCardTokens: 0, 0, 0, 1, 6, 0 dp). */
    private static final float[] CARD_DEFAULTS = {0f, 0f, 0f, 1f, 6f, 0f};
    /** ButtonDefaults.buttonElevation's defaults (FilledButtonTokens: 0, 0, 0, 1, 0 dp). */
    private static final float[] BUTTON_DEFAULTS = {0f, 0f, 0f, 1f, 0f};

    private Material3Shims() {
    }

    private static MethodHandle findStatic(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    /**
     * Builds the synthetic constructor's descriptor: for floats = 6, parameters has seven slots, 0
     * to 5 float and 6 DefaultConstructorMarker, matching CardElevation's six elevations.
     */
    private static MethodHandle constructor(Class<?> owner, int floats) {
        Class<?>[] parameters = new Class<?>[floats + 1];
        java.util.Arrays.fill(parameters, float.class);
        parameters[floats] = DefaultConstructorMarker.class;
        try {
            return MethodHandles.publicLookup().findConstructor(owner, MethodType.methodType(void.class, parameters));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(owner.getName(), e);
        }
    }

    /**
     * Returns rather than throws runtime exceptions so callers can write throw rethrow(e), which
     * lets javac see the catch block never completes normally; Errors are thrown from here, and
     * checked throwables are wrapped.
     */
    private static RuntimeException rethrow(Throwable e) {
        if (e instanceof RuntimeException) {
            return (RuntimeException) e;
        }
        if (e instanceof Error) {
            throw (Error) e;
        }
        return new RuntimeException(e);
    }

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors) with scrollBehavior null. */
    public static void topAppBar(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float expandedHeight,
            WindowInsets windowInsets, TopAppBarColors colors, Composer composer, int changed, int defaults) {
        try {
            // defaults | 128 keeps the caller's bits and adds scrollBehavior's, so the null, cast
            // to give invokeExact an exact type, counts as the default. Example: a caller mask of
            // 2 becomes 130.
            TOP_APP_BAR.invokeExact(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors,
                    (TopAppBarScrollBehavior) null, composer, changed, defaults | 128);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** CircularProgressIndicator() with every parameter at its default (mask 31). */
    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        try {
            // 31 is binary 11111, bits 0 to 4: modifier, color, strokeWidth, trackColor and
            // strokeCap all take defaults, so the values passed for them are ignored.
            CIRCULAR_PROGRESS.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, 31);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** NavigationBar(modifier, content) with containerColor, contentColor, tonalElevation and windowInsets default (mask 30). */
    public static void navigationBar(Modifier modifier, long containerColor, long contentColor, float tonalElevation,
            WindowInsets windowInsets, Function3 content, Composer composer, int changed) {
        try {
            // 30 is binary 11110: modifier's bit 0 and content's bit 5 stay clear, so those are
            // used, while bits 1 to 4 give the colours, elevation and insets their defaults.
            NAVIGATION_BAR.invokeExact(modifier, containerColor, contentColor, tonalElevation, windowInsets, content, composer,
                    changed, 30);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /** SnackbarHost(hostState) with modifier and snackbar default (mask 6). */
    public static void snackbarHost(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed) {
        // 6 is binary 110: modifier (bit 1) and snackbar (bit 2) default, while hostState (bit 0)
        // is always used.
        androidx.compose.material3.SnackbarHostKt.SnackbarHost(hostState, modifier, snackbar, composer, changed, 6);
    }

    /**
     * CardDefaults.cardElevation(focusedElevation, hoveredElevation), the two elevations that the defaults mask leaves
     * given; every elevation whose mask bit is set takes CardDefaults' value.
     */
    public static CardElevation cardElevation(float focusedElevation, float hoveredElevation, int changed, int defaults) {
        // Cloned because the table is static and shared; writing into it would change the defaults
        // for every later call.
        float[] e = CARD_DEFAULTS.clone();
        // In cardElevation's six-parameter list focusedElevation is bit 2 (value 4) and
        // hoveredElevation bit 3 (value 8); a clear bit means the caller gave the value. Example:
        // defaults = 8 puts focusedElevation in e[2] and leaves e[3] at 1f.
        if ((defaults & 4) == 0) {
            e[2] = focusedElevation;
        }
        if ((defaults & 8) == 0) {
            e[3] = hoveredElevation;
        }
        try {
            // Slot order follows CARD_DEFAULTS; the null marker only selects the synthetic
            // constructor, and its cast keeps invokeExact's types exact.
            return (CardElevation) CARD_ELEVATION.invokeExact(e[0], e[1], e[2], e[3], e[4], e[5], (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * ButtonDefaults.buttonElevation(defaultElevation); R8 also dropped pressedElevation (a constant at every call site,
     * its value lost), which takes ButtonDefaults' value here like the other elevations.
     */
    public static ButtonElevation buttonElevation(float defaultElevation, int changed, int defaults) {
        float[] e = BUTTON_DEFAULTS.clone();
        // Bit 1 is defaultElevation's; when it is set e[0] keeps 0f, and the other four slots,
        // pressedElevation included, always keep the table's values.
        if ((defaults & 1) == 0) {
            e[0] = defaultElevation;
        }
        try {
            return (ButtonElevation) BUTTON_ELEVATION.invokeExact(e[0], e[1], e[2], e[3], e[4], (DefaultConstructorMarker) null);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
