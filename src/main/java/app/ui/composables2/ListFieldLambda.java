/*
 * Restart body for selectField: it keeps the label, value, enabled and selected flags, the item
 * list, the chosen item and the selection callback, and calls selectField again with them when
 * Compose recomposes this scope.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.data.AddHealthEventKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String value;
    public final boolean enabled;
    public final boolean selected;
    /**
     * The constructor stores the list reference as given, so changes its owner makes to that list
     * are what the replayed call sees.
     */
    public final List items;
    public final String selectedItem;
    public final Function1 onSelect;
    public final int changedFlags;
    public final int defaultFlags;

    public ListFieldLambda(Modifier modifier, String label, String value, boolean enabled, boolean selected, List items, String selectedItem, Function1 onSelect, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.selectedItem = selectedItem;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Number) changedValue).intValue();
        // The force bit is added to the stored mask only; defaultFlags goes through untouched as
        // the last argument, and the incoming mask is unboxed but unused.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AddHealthEventKt.selectField(this.modifier, this.label, this.value, this.enabled, this.selected, this.items, this.selectedItem, this.onSelect, (Composer) composerValue, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
