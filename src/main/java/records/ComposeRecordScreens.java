package records;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.datefield.DateFieldKt;

import kotlin.jvm.functions.Function1;

/**
 * The date field (app.datefield.DateField: label, the shown date, the picked day's callback) under
 * the name that its restart lambda, app.ui.composables2.ComposableHostLambda kind 0, calls; each
 * argument passed on unchanged.
 */
public final class ComposeRecordScreens {
    private ComposeRecordScreens() {
    }

    public static void recordField(Modifier modifier, String label, String value, Function1 onDateChange, Composer composer, int changed) {
        DateFieldKt.DateField(modifier, label, value, onDateChange, composer, changed);
    }
}
