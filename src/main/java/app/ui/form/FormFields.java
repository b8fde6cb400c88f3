/*
 * Resolves InputField-CBfj69M by method handle once, when the class loads, and makes
 * LabeledTextField a typed call to it. A missing or changed signature fails class loading with
 * LinkageError.
 */
package app.ui.form;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.common.InputFieldKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;

/**
 * The labelled text field (app.compose.common.InputField, JVM name InputField-CBfj69M, which Java
 * can't spell) for compiled-form code; each call goes unchanged to it.
 */
public final class FormFields {
    private static final MethodHandle INPUT_FIELD = find();

    private FormFields() {
    }

    private static MethodHandle find() {
        try {
            // publicLookup finds only public members, and the MethodType must list every parameter
            // exactly, so only an InputField with this eleven-parameter signature matches.
            return MethodHandles.publicLookup().findStatic(InputFieldKt.class, "InputField-CBfj69M", MethodType.methodType(void.class, Modifier.class, String.class, String.class, String.class, String.class, Function1.class, boolean.class, int.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("InputField-CBfj69M", e);
        }
    }

    public static void LabeledTextField(Modifier modifier, String label, String supportingText, String value, String placeholder, Function1 onValueChange, boolean isError, int keyboardType, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static argument and return types to equal the handle's
            // type, void return included; a mismatch throws WrongMethodTypeException.
            INPUT_FIELD.invokeExact(modifier, label, supportingText, value, placeholder, onValueChange, isError, keyboardType, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            // Unchecked exceptions pass through unchanged; only checked ones, which invokeExact
            // declares as Throwable, are wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
