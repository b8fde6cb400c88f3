/*
 * Resolves the Scaffold entry once into a MethodHandle and calls it with invokeExact. Every
 * argument and the caller's Composer values are forwarded unchanged.
 */
package app.ui.common;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The material3 Scaffold composable, whose JVM name Java can't spell; each call goes unchanged to it.
 */
public final class ButtonComposables {
    /**
     * The lookup runs in the static initializer. If it fails, the LinkageError escapes class
     * loading, and later uses of the class fail with NoClassDefFoundError.
     */
    private static final MethodHandle SCAFFOLD = find("Scaffold-TvnljyQ", MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class, Composer.class, int.class, int.class));

    private ButtonComposables() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            // publicLookup sees only public members, and findStatic needs the parameter list and
            // return type to match exactly.
            return MethodHandles.publicLookup().findStatic(androidx.compose.material3.ScaffoldKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static void scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact requires the static argument types at this call to equal the MethodType
            // above. Changing any parameter's declared type here throws WrongMethodTypeException
            // at run time.
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through untouched, so errors from inside the composition
            // keep their type. Only checked ones are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /** The name under which records.ScreenContent's scaffolds call it. */
    public static void Button(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        // Takes the same arguments as scaffold and goes through the same handle.
        scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }
}
