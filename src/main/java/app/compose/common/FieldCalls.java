/*
 * Gives Java-style static entry points to two composable fields. InputField is reached through
 * method handles looked up once when the class loads, and TimePickerField by a direct call. A call
 * first unboxes the KeyboardType to its int, then invokes the field with the caller's composer and
 * change flags unchanged.
 */
package app.compose.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.KeyboardType;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * The form fields (InputField, TimePickerField) for compiled-form Kotlin that calls them with an
 * explicit Composer; InputField's JVM name (InputField-CBfj69M, for its KeyboardType) is one Java
 * can't spell, so it goes through a handle, with the KeyboardType unboxed to the int it carries.
 */
public final class FieldCalls {
    /**
     * The looked-up type must match the function's JVM signature exactly, including the composer
     * and the two trailing ints. Otherwise the lookup's LinkageError surfaces when the class is
     * first initialised.
     */
    private static final MethodHandle INPUT_FIELD = find(InputFieldKt.class, "InputField-CBfj69M", MethodType.methodType(void.class, Modifier.class, String.class, String.class, String.class, String.class, Function1.class, boolean.class, int.class, Composer.class, int.class, int.class));
    private static final MethodHandle KEYBOARD_TYPE = findUnbox();

    private FieldCalls() {
    }

    /**
     * publicLookup sees only public members, so both targets must stay public.
     */
    private static MethodHandle find(Class<?> owner, String name, MethodType type) {
        try {
            return MethodHandles.publicLookup().findStatic(owner, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    private static MethodHandle findUnbox() {
        try {
            return MethodHandles.publicLookup().findVirtual(KeyboardType.class, "unbox-impl", MethodType.methodType(int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("unbox-impl", e);
        }
    }

    public static void InputField(Modifier modifier, String label, String supportingText, String value, String placeholder, Function1 onValueChange, boolean isError, KeyboardType keyboardType, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to equal the handle's type, hence the
            // (int) cast on the result. A boxed or widened type would throw
            // WrongMethodTypeException.
            int type = (int) KEYBOARD_TYPE.invokeExact(keyboardType);
            INPUT_FIELD.invokeExact(modifier, label, supportingText, value, placeholder, onValueChange, isError, type, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void TimePickerField(Modifier modifier, String label, String value, Function1 onValueChange, Composer composer, int changed) {
        TimePickerFieldKt.TimePickerField(modifier, label, value, onValueChange, composer, changed);
    }
}
