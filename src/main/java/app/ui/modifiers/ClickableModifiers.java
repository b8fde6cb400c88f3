/*
 * Resolves the clickable $default static method once, when the class loads, and exposes it as
 * clickable, which returns the new Modifier. A failed lookup surfaces as LinkageError during class
 * initialization.
 */
package app.ui.modifiers;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.Role;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function0;

/**
 * Modifier.clickable(enabled, onClickLabel, role, onClick) with its defaults mask, whose JVM name
 * (clickable-XHw0xAI$default) Java can't spell; each call goes unchanged to it.
 */
public final class ClickableModifiers {
    private static final MethodHandle CLICKABLE = find();

    private ClickableModifiers() {
    }

    private static MethodHandle find() {
        try {
            // The $default form takes the defaults mask and a trailing Object after the real
            // parameters, hence the seven parameter types.
            return MethodHandles.publicLookup().findStatic(ClickableKt.class, "clickable-XHw0xAI$default", MethodType.methodType(Modifier.class, Modifier.class, boolean.class, String.class, Role.class, Function0.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("clickable-XHw0xAI$default", e);
        }
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Role role, Function0 onClick, int defaults) {
        try {
            // Each set bit in defaults makes the matching parameter take its default, and the
            // value passed for it is ignored; the trailing Object is always null.
            return (Modifier) CLICKABLE.invokeExact(modifier, enabled, onClickLabel, role, onClick, defaults, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }
}
