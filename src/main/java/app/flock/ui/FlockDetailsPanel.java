/*
 * Re-entry lambda for an info card: each invoke forwards the captured label, size, count, default,
 * modifier and click callback unchanged to ScreenComposables.InfoCard, together with the composer
 * it is given.
 */
package app.flock.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui.compose.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class FlockDetailsPanel implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ int $count;
    public final /* synthetic */ int $label;
    public final /* synthetic */ Modifier $modifier;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ int $size;

    /**
     * Parameter order differs from field order: the changed flags come last, after the modifier
     * and the callback.
     */
    public /* synthetic */ FlockDetailsPanel(int i, int i2, int i3, int i4, Modifier modifier, Function0 actionCallback, int i5) {
        this.$label = i;
        this.$size = i2;
        this.$count = i3;
        this.$$default = i4;
        this.$modifier = modifier;
        this.$onClick = actionCallback;
        this.$$changed = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets bit 0 of the captured changed flags and passes them through updateChangedFlags. The
        // incoming second argument is only unboxed and must be an Integer, or the cast throws.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$count;
        ScreenComposables.InfoCard(this.$label, this.$size, i, this.$$default, this.$modifier, this.$onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
