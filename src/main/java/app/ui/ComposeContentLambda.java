/*
 * Re-runs the DiseaseScaffold content when Compose invokes it with a Composer, passing the
 * captured checked, enabled and content values; the second argument is ignored.
 */
package app.ui;

import app.collect.persistent.ComposableLambda;
import app.compose.ComposeUpdater;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
    public final ComposableLambda $content;
    public final boolean $enabled;
    public final int $$changed;
    public final boolean $checked;

    public ComposeContentLambda(boolean checked, boolean enabled, ComposableLambda composableLambda, int changed) {
        this.$checked = checked;
        this.$enabled = enabled;
        this.$content = composableLambda;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        int i = this.$$changed;
        ComposableLambda composableLambda = this.$content;
        // The captured changed flags get their lowest bit set before updateChangedFlags, so a
        // value of 6 is passed on as 7.
        DiseaseScaffold.show(this.$checked,  this.$enabled,  composableLambda,  (Composer) composer,  ComposeUpdater.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
