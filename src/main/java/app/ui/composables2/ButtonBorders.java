/*
 * Gives Java callers Material3's outlined button colours with only the container colour chosen.
 * The method handle is looked up once, when the class initialises, and bound to
 * ButtonDefaults.INSTANCE. border then invokes it with zeros for the other three colours.
 */
package app.ui.composables2;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * ButtonDefaults.outlinedButtonColors with a container colour (JVM name outlinedButtonColors-ro_MJ88,
 * which Java can't spell); the other colours keep their defaults.
 */
public final class ButtonBorders {
    /**
     * A missing or differently typed method makes class initialisation fail with a LinkageError
     * naming it, so no call to border can run.
     */
    private static final MethodHandle COLORS = find("outlinedButtonColors-ro_MJ88", MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class));

    private ButtonBorders() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            // bindTo fixes ButtonDefaults.INSTANCE as the receiver, so the handle takes only the
            // method's own arguments.
            return MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, name, type).bindTo(ButtonDefaults.INSTANCE);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static ButtonColors border(long containerColor, Composer composer) {
        try {
            // invokeExact needs exact static types: long literals, int masks and the cast to
            // ButtonColors must match the looked-up type, or it throws WrongMethodTypeException.
            return (ButtonColors) COLORS.invokeExact(containerColor, 0L, 0L, 0L, composer, 0, 14);
        } catch (RuntimeException | Error e) {
            // Runtime exceptions and errors are rethrown as they are; only checked throwables,
            // which invokeExact declares, are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
