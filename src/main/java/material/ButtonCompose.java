/*
 * Provides static entries for material3's Card, card elevation and horizontal divider. The
 * elevation and divider functions have JVM names with a hyphen, which Java source can't spell, so
 * two method handles are looked up once when the class loads and invoked with exact types. The
 * ElevationSpec entries convert between that type and CardElevation by casting through Object.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function3;

/**
 * material3's Card, CardDefaults.cardElevation and HorizontalDivider for compiled-form Kotlin that
 * calls them with an explicit Composer; the mangled JVM names (cardElevation-aqJV_2Y,
 * HorizontalDivider-9IZ8Weo) are reached through a MethodHandle, arguments unchanged.
 */
public final class ButtonCompose {
    /**
     * cardElevation is a member of the CardDefaults object, so it is looked up as virtual and
     * called with CardDefaults.INSTANCE as its receiver. Its type lists six float elevations, the
     * Composer, changed and defaults.
     */
    private static final MethodHandle CARD_ELEVATION = find(CardDefaults.class, "cardElevation-aqJV_2Y", MethodType.methodType(CardElevation.class, float.class, float.class, float.class, float.class, float.class, float.class, Composer.class, int.class, int.class), false);
    /**
     * HorizontalDivider is a top-level function, so its handle is static, and the color travels as
     * the long that the Color value class holds.
     */
    private static final MethodHandle HORIZONTAL_DIVIDER = find(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class), true);

    private ButtonCompose() {
    }

    /**
     * A missing name or a signature that doesn't match throws a LinkageError that carries the name
     * from the static initialiser, so the class fails on its first use rather than at each call.
     */
    private static MethodHandle find(Class<?> owner, String name, MethodType type, boolean isStatic) {
        try {
            return isStatic ? MethodHandles.publicLookup().findStatic(owner, name, type) : MethodHandles.publicLookup().findVirtual(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static void ButtonModifier(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    public static CardElevation elevation(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation, float draggedElevation, float disabledElevation, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to match the handle's type exactly. The
            // CardElevation cast and the float, Composer and int arguments provide that match, and
            // any boxed or widened argument would throw WrongMethodTypeException.
            return (CardElevation) CARD_ELEVATION.invokeExact(CardDefaults.INSTANCE, defaultElevation, pressedElevation, focusedElevation, hoveredElevation, draggedElevation, disabledElevation, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors from the callee pass through as they are; only other
            // throwables, which invokeExact declares, are wrapped in RuntimeException.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * CardDefaults.cardElevation(focusedElevation, hoveredElevation) in R8's shape (T.q2_2.m's:
     * Material3Shims.cardElevation), typed with the skeleton that app.sale.action.BirdCardContent
     * holds it in.
     */
    public static ElevationSpec cardElevation(float focusedElevation, float hoveredElevation, int changed, int defaults) {
        // The cast through Object is checked at run time, so the returned object must be an
        // instance of ElevationSpec or a ClassCastException follows.
        return (ElevationSpec) (Object) Material3Shims.cardElevation(focusedElevation, hoveredElevation, changed, defaults);
    }

    /** Card (T.q2_2.c) as BirdCardContent calls it, with the skeleton-typed elevation. */
    public static void card(Modifier modifier, Shape shape, CardColors colors, ElevationSpec elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        // This is the reverse cast: the elevation must really be a CardElevation at run time to
        // reach Card.
        CardKt.Card(modifier, shape, colors, (CardElevation) (Object) elevation, border, content, composer, changed, defaults);
    }

    public static void threeDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // The arguments pass in the handle's exact order, with thickness as a dp float and
            // color as its packed long.
            HORIZONTAL_DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
