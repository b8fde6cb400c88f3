/*
 * Replays labelWithIndicator with the captured modifier, label and enabled flag whenever Compose
 * restarts this scope.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import core.Unit;
import app.ui.common.UiHelpersKt;

import kotlin.jvm.functions.Function2;
import runtime.ComposeUpdater;

public final class LabelLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final boolean enabled;
    public final int changedFlags;

    public LabelLambda(Modifier modifier, String label, boolean enabled, int changedFlags) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Number) changedValue).intValue();
        // Only the stored mask is used; OR-ing in 1 sets the force bit so the restarted call is
        // not skipped, while the mask handed to invoke is unboxed and dropped.
        int updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        UiHelpersKt.labelWithIndicator(this.modifier, this.label, this.enabled, (Composer) composerValue, updatedFlags);
        return Unit.INSTANCE;
    }
}
