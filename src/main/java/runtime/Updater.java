/*
 * Looks up Compose's set-impl once, when the class loads, and calls it through a method handle on
 * every set.
 */
package runtime;

import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater.set, whose JVM name (set-impl) neither Java nor Kotlin can spell; each call
 * goes unchanged to it.
 */
public final class Updater {
    private static final MethodHandle SET = find();

    private Updater() {
    }

    private static MethodHandle find() {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.runtime.Updater.class, "set-impl",
                    MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup surfaces this Error unwrapped from class initialisation, and any
            // later use of the class then fails with NoClassDefFoundError.
            throw new LinkageError("set-impl", e);
        }
    }

    public static void set(Composer composer, Object value, Function2 block) {
        try {
            // invokeExact demands that these static types, Composer, Object and raw Function2
            // returning void, match the handle's type exactly.
            SET.invokeExact(composer, value, block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
