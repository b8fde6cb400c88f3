/*
 * Resolves the extended FAB composable into a MethodHandle once, at class initialisation, and
 * sends every hostButton call through it with a fixed last int. If the lookup fails, the
 * LinkageError escapes static initialisation and the class stays unusable afterwards.
 */
package app.ui.theme;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.FloatingActionButtonElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The material3 ExtendedFloatingActionButton composable (a FAB with a RowScope label), whose JVM
 * name Java can't spell; each call goes unchanged to it, the optional arguments left to their
 * defaults.
 */
public final class ButtonHost {
    private static final MethodHandle EXTENDED_FAB = find("ExtendedFloatingActionButton-X-z6DiA", MethodType.methodType(void.class, Function0.class, Modifier.class, Shape.class, long.class, long.class, FloatingActionButtonElevation.class, MutableInteractionSource.class, Function3.class, Composer.class, int.class, int.class));

    private ButtonHost() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            // publicLookup with findStatic finds only a public static method whose name and full
            // MethodType, including both trailing ints, match exactly.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.FloatingActionButtonKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static void hostButton(Function0 onClick, Modifier modifier, Shape shape, long containerColor, long contentColor, FloatingActionButtonElevation elevation, MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed) {
        try {
            // invokeExact needs hostButton's declared parameter types to equal EXTENDED_FAB's type
            // exactly. Changing one of them throws WrongMethodTypeException at run time.
            EXTENDED_FAB.invokeExact(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource, content, composer, changed, 126);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions pass through unchanged, while checked throwables from the
            // handle are wrapped in RuntimeException with the original as the cause.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
