/*
 * Re-runs the PlanButton composable from a composer and an Integer argument that is only cast,
 * never used. It passes back the enabled flag, callback, selected flag and title captured at
 * construction, plus the two stored masks, and returns Unit.INSTANCE.
 */
package app.premium;

import androidx.compose.runtime.Composer;
import app.report.encode.ComposeUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import lang.Unit;
import kotlin.jvm.functions.Function2;
import functions.ActionCallback;

public final class BooleanInvoker implements Function2 {
    public final boolean enabled;
    public final ActionCallback palette;
    public final boolean selected;
    public final String title;
    public final int changedNext;
    public final int changed;

    public BooleanInvoker(boolean z, ActionCallback actionCallback, boolean z2, String str, int i, int i2) {
        this.enabled = z;
        this.palette = actionCallback;
        this.selected = z2;
        this.title = str;
        this.changed = i;
        this.changedNext = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on changed before updateChangedFlags normalizes it, so a stored
        // mask of 6 goes in as 7; changedNext is passed through unchanged.
        ComposeUtils.PlanButton(this.enabled, this.palette, this.selected, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.changedNext);
        return Unit.INSTANCE;
    }
}
