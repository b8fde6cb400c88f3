/*
 * Gives Java callers that hold an explicit Composer static entry points to the app's form fields.
 * The dialog, date field and dropdown go straight to their Kotlin functions. The text field is
 * reached through a method handle, looked up once by its exact JVM name and type. That type ends
 * in the composer, change flags and a defaults mask, which the two InputField overloads fill.
 */
package app.sheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.data.DiseaseDropdownKt;
import app.dialogs.InputDialogKt;
import app.datefield.DateFieldKt;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.time.Instant;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The form fields that compiled-form Kotlin items call with an explicit Composer: each call goes
 * unchanged to the app's field composable (InputField's JVM name is mangled, so it goes through a
 * handle). InputDialog is the one-field dialog of app.dialogs.
 */
public final class ComposeSheets {
    /**
     * Resolved during class initialization; a missing method makes the first use of the class fail
     * with this LinkageError, and later uses fail with NoClassDefFoundError.
     */
    private static final MethodHandle INPUT_FIELD = find("InputField-CBfj69M", MethodType.methodType(void.class, Modifier.class, String.class, String.class, String.class, String.class, Function1.class, boolean.class, int.class, Composer.class, int.class, int.class));

    private ComposeSheets() {
    }

    private static MethodHandle find(String name, MethodType type) {
        try {
            // publicLookup only sees public members of public classes.
            return MethodHandles.publicLookup().findStatic(app.compose.common.InputFieldKt.class, name, type);
        } catch (ReflectiveOperationException e) {
            throw new LinkageError(name, e);
        }
    }

    public static void InputField(Modifier modifier, String label, String supportingText, String value, String placeholder, Function1<? super String, Unit> onValueChange, boolean isError, int keyboardType, Composer composer, int changed) {
        try {
            // invokeExact needs the static argument types to match the handle's type exactly, or
            // it throws WrongMethodTypeException; the trailing 0 marks no parameter as defaulted.
            INPUT_FIELD.invokeExact(modifier, label, supportingText, value, placeholder, (Function1) onValueChange, isError, keyboardType, composer, changed, 0);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged; only the checked ones that invokeExact
            // declares are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same call, with the caller's defaults mask passed through.
     */
    public static void InputField(Modifier modifier, String label, String supportingText, String value, String placeholder, Function1<? super String, Unit> onValueChange, boolean isError, int keyboardType, Composer composer, int changed, int defaults) {
        try {
            INPUT_FIELD.invokeExact(modifier, label, supportingText, value, placeholder, (Function1) onValueChange, isError, keyboardType, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new RuntimeException(e);
        }
    }

    public static void InputDialog(String title, String placeholder, String confirmText, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        InputDialogKt.InputDialog(title, placeholder, confirmText, onDismiss, onConfirm, composer, changed);
    }

    public static void DateField(Modifier modifier, String label, String value, Function1<? super Instant, Unit> onDateChange, Composer composer, int changed) {
        DateFieldKt.DateField(modifier, label, value, onDateChange, composer, changed);
    }

    public static void DropdownSelector(Modifier modifier, String value, boolean isError, List<String> suggestions, String labelText, Function1<? super String, Unit> onSelected, Composer composer, int changed) {
        // Forwards unchanged, in the same order, to DiseaseDropdown.
        DiseaseDropdownKt.DiseaseDropdown(modifier, value, isError, suggestions, labelText, onSelected, composer, changed);
    }
}
