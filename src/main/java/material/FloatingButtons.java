/*
 * Resolves the floating action button's static entry point once at class load and calls it through
 * a MethodHandle with a fixed defaults mask. Callers still fill every parameter slot so the call
 * matches the handle's type, but only onClick, content, the Composer and the changed flags reach
 * material3 with effect.
 */
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3's FloatingActionButton, whose JVM name (FloatingActionButton-X-z6DiA) Java can't spell.
 * The callers' R8 copy passes no defaults mask: every parameter but onClick and content takes its
 * default (126).
 */
public final class FloatingButtons {
    private static final MethodHandle FLOATING_ACTION_BUTTON = find();

    private FloatingButtons() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.FloatingActionButtonKt.class, "FloatingActionButton-X-z6DiA", MethodType.methodType(void.class, Function0.class, Modifier.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class, MutableInteractionSource.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("FloatingActionButton-X-z6DiA", e);
        }
    }

    /**
     * 126 is binary 1111110: bits 1 to 6 (modifier, shape, containerColor, contentColor,
     * elevation, interactionSource) are set and bits 0 (onClick) and 7 (content) are clear, so
     * whatever the caller passes in those six slots is replaced by material3's defaults.
     */
    public static void floatingActionButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed) {
        try {
            // invokeExact matches on the declared types and the int literal; an argument of any
            // other static type would throw WrongMethodTypeException.
            FLOATING_ACTION_BUTTON.invokeExact(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, composer, changed, 126);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
