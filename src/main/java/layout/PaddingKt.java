package layout;

import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * compose-foundation's padding modifiers, whose JVM names (padding-3ABfNKs, padding-VpY3zN4) Java
 * can't spell; each call goes unchanged to them, the Dp values as floats.
 */
public final class PaddingKt {
    private static final MethodHandle PADDING_ALL = find("padding-3ABfNKs", MethodType.methodType(Modifier.class, Modifier.class, float.class));
    private static final MethodHandle PADDING_HORIZONTAL_VERTICAL = find("padding-VpY3zN4", MethodType.methodType(Modifier.class, Modifier.class, float.class, float.class));

    private PaddingKt() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(androidx.compose.foundation.layout.PaddingKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static Modifier padding(Modifier modifier, float all) {
        try {
            return (Modifier) PADDING_ALL.invokeExact(modifier, all);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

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
