/*
 * Restart body shared by two composables with the same parameter list: kind picks which one is
 * called again with the stored modifier, title, message and callback. Only the stored flags
 * matter, because the mask Compose passes in is unboxed and then discarded.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import forms.FormFields;
import kotlin.jvm.functions.Function1;
import records.ComposeRecordScreens;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableHostLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final Function1 onAction;
    public final int flags;

    public ComposableHostLambda(Modifier modifier, String title, String message, Function1 onAction, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Unit unit = Unit.INSTANCE;
        // Kind 0 re-runs recordField, and every other value, not just 1, falls through to
        // formField.
        switch (this.kind) {
            case 0:
                ((Number) changedValue).intValue();
                // Setting the lowest bit, the force bit of Compose's changed mask, before
                // updateChangedFlags keeps the restarted call from being skipped; both branches do
                // the same.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ComposeRecordScreens.recordField(this.modifier, this.title, this.message, this.onAction, (Composer) composerValue, updatedFlags);
                return unit;
            default:
                ((Number) changedValue).intValue();
                int defaultUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                FormFields.formField(this.modifier, this.title, this.message, this.onAction, (Composer) composerValue, defaultUpdatedFlags);
                return unit;
        }
    }
}
