package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose's Updater.set, whose JVM name Java can't spell; each call goes unchanged to it.
 */
public final class NodeUpdater {
    private static final MethodHandle SET = find("set-impl", MethodType.methodType(void.class, Composer.class, Object.class, Function2.class));

    private NodeUpdater() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(Updater.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static <V> void set(Composer composer, V value, Function2<Object, ? super V, Unit> block) {
        try {
            SET.invokeExact(composer, (Object) value, (Function2) block);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
