/*
 * Forwards a static call that carries an explicit Composer straight to TimePickerField, so callers
 * holding only the Composer and changed bits can draw the time field.
 */
package forms;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.common.TimePickerFieldKt;

import kotlin.jvm.functions.Function1;

/**
 * The time field (app.compose.common.TimePickerField: label, the shown time, the picked time's
 * callback) under the name that its restart lambda, app.ui.composables2.ComposableHostLambda's
 * other kind, calls; each argument passed on unchanged.
 */
public final class FormFields {
    private FormFields() {
    }

    public static void formField(Modifier modifier, String label, String value, Function1 onValueChange, Composer composer, int changed) {
        // The changed bits pass through unmodified, so they must already follow TimePickerField's
        // parameter order.
        TimePickerFieldKt.TimePickerField(modifier, label, value, onValueChange, composer, changed);
    }
}
