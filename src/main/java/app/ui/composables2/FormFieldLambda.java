/*
 * Restart body for inputField: it captures every argument of one call, including the default mask
 * and the extra field mask, and replays that call when Compose asks this scope to recompose.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import sheets.ComposeSheets;

import kotlin.jvm.functions.Function2;

public final class FormFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final String hint;
    public final String caption;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final int defaultFlags;
    /**
     * changedFlags is the only mask rewritten on replay; defaultFlags and fieldFlags are passed
     * through unchanged.
     */
    public final int changedFlags;
    public final int fieldFlags;

    public FormFieldLambda(Modifier modifier, String label, String value, String hint, String caption, Function1 onValueChange, boolean enabled, int defaultFlags, int changedFlags, int fieldFlags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.caption = caption;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.defaultFlags = defaultFlags;
        this.changedFlags = changedFlags;
        this.fieldFlags = fieldFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Number) changedValue).intValue();
        // Forcing the lowest bit makes the replayed call run even when every stored parameter
        // looks unchanged, and the incoming mask is unboxed but ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Argument order must match inputField: defaultFlags comes before the composer, the
        // updated mask after it, and fieldFlags last.
        ComposeSheets.inputField(this.modifier, this.label, this.value, this.hint, this.caption, this.onValueChange, this.enabled, this.defaultFlags, (Composer) composerValue, updatedFlags, this.fieldFlags);
        return Unit.INSTANCE;
    }
}
