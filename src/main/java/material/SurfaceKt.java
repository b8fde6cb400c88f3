/*
 * Resolves material3's Surface entry point once at class load and forwards each call through a
 * MethodHandle, all eleven arguments, the caller's defaults mask included, in their original
 * order. Checked throwables from the handle are wrapped in RuntimeException; runtime exceptions
 * and errors pass through as thrown.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

/**
 * material3's Surface, whose JVM name (Surface-T9BRK9s) neither Java nor Kotlin can spell, for
 * compiled-form code with an explicit Composer; each call goes unchanged to it.
 */
public final class SurfaceKt {
    /**
     * A lookup failure is thrown from the static initialiser as LinkageError, so the class cannot
     * be used at all rather than failing per call.
     */
    private static final MethodHandle SURFACE = find();

    private SurfaceKt() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class, Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Surface-T9BRK9s", e);
        }
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, BorderStroke border, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
