/*
 * Resolves three Compose layout methods by method handle when the class loads and exposes each as
 * a typed static call. size and uniform padding share the one-float lookup in find, while
 * horizontal-and-vertical padding uses its own. A Dp crosses the call as its raw float, so values
 * are in dp, not pixels: size(m, 48f) equals Modifier.size(48.dp).
 */
package app.ui.modifiers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * Modifier.size(dp) and Modifier.padding(dp), whose JVM names Java can't spell (the Dp argument is
 * a float); each call goes unchanged to them.
 */
public final class DpModifiers {
    private static final MethodHandle SIZE = find(SizeKt.class, "size-3ABfNKs");
    private static final MethodHandle PADDING = find(PaddingKt.class, "padding-3ABfNKs");
    /**
     * padding-VpY3zN4 takes two floats, so it can't share find's one-float MethodType and has its
     * own lookup.
     */
    private static final MethodHandle PADDING_HORIZONTAL_VERTICAL = findPaddingHorizontalVertical();

    private DpModifiers() {
    }

    private static MethodHandle find(Class<?> owner, String name) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, MethodType.methodType(Modifier.class, Modifier.class, float.class));
        } catch (ReflectiveOperationException e) {
            // A missing method fails class initialization with this LinkageError, so no method of
            // DpModifiers can be called afterwards.
            throw new LinkageError(name, e);
        }
    }

    public static Modifier size(Modifier modifier, float size) {
        try {
            return (Modifier) SIZE.invokeExact(modifier, size);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static Modifier padding(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING.invokeExact(modifier, all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    private static MethodHandle findPaddingHorizontalVertical() {
        try {
            return MethodHandles.publicLookup().findStatic(PaddingKt.class, "padding-VpY3zN4", MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("padding-VpY3zN4", e);
        }
    }

    /**
     * Example: padding(m, 16f, 8f) gives 16 dp on the left and right and 8 dp on the top and
     * bottom.
     */
    public static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        try {
            return (Modifier) PADDING_HORIZONTAL_VERTICAL.invokeExact(modifier, horizontal, vertical);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
