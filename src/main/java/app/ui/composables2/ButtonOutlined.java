/*
 * Lets Kotlin code that carries its own Composer call Material3's OutlinedButton and
 * HorizontalDivider with their compiled parameter lists. invoke calls OutlinedButton directly and
 * passes every argument through in order. Divider goes through a static method handle that is
 * found in DividerKt when the class initialises, because that function's JVM name cannot be
 * written in Java source.
 */
package app.ui.composables2;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 OutlinedButton and HorizontalDivider (JVM name HorizontalDivider-9IZ8Weo, which
 * Java can't spell) for Kotlin code that holds an explicit Composer.
 */
public final class ButtonOutlined {
    /**
     * The lookup runs in the static initialiser. A missing method fails initialisation with
     * LinkageError, so invoke becomes unusable too, even though it does not use the handle.
     */
    private static final MethodHandle DIVIDER = find("HorizontalDivider-9IZ8Weo", MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class, int.class));

    private ButtonOutlined() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            // findStatic fits because HorizontalDivider is a top-level Kotlin function, compiled
            // as a static method of DividerKt.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.DividerKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static void invoke(Function0<Unit> onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int defaults) {
        // changed and defaults are Compose's change and default masks. They go through untouched
        // and must match OutlinedButton's own parameter order.
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }

    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // thickness must be a float and color a long, the packed colour value, so that
            // invokeExact matches the looked-up method type.
            DIVIDER.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Runtime exceptions and errors pass through unchanged; checked throwables from
            // invokeExact are wrapped in RuntimeException.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
