/*
 * Re-invokes one of three composables that take a Modifier and a String, chosen by kind: 0 gives
 * NoteCard, 1 gives SaleLabel, and any other value gives IconWithValue. The three-argument
 * constructor always picks NoteCard, while the four-argument one reads kind from its second int.
 * Every branch passes changed with its lowest bit set through updateChangedFlags and returns
 * Unit.INSTANCE.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.preferences.SharedUiKt;
import app.report.encode.ComposeUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import sales.SaleEditHelper;

public final class ModifierTextInvoker implements Function2 {
    // Selects which composable is re-invoked.
    public final int kind;
    public final Modifier modifier;
    public final int changed;
    public final String text;

    /**
     * The first int becomes changed and the second becomes kind, so (5, 1, m, s) builds a
     * SaleLabel invoker with changed 5.
     */
    public ModifierTextInvoker(int i, int i2, Modifier modifier, String str) {
        this.kind = i2;
        this.modifier = modifier;
        this.text = str;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ComposeUtils.NoteCard(this.text, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                // SaleLabel takes the mask and the composer first and the text last, unlike the
                // other two targets.
                SaleEditHelper.SaleLabel(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.text);
                return Unit.INSTANCE;
            default:
                SharedUiKt.IconWithValue(this.modifier, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }

    public ModifierTextInvoker(String str, Modifier modifier, int i) {
        this.kind = 0;
        this.text = str;
        this.modifier = modifier;
        this.changed = i;
    }
}
