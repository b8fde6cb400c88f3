/*
 * Restart body for TrialDialog: it keeps the color, both callbacks and the caller's changed mask,
 * and calls TrialDialog again with them when Compose restarts the scope.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;

import core.Unit;
import app.report.encode.ComposeUtils;

import kotlin.jvm.functions.Function2;
import functions.ActionCallback;
import runtime.ComposeUpdater;

public final class ActionButtonLambda implements Function2 {
    public final long color;
    public final ActionCallback onConfirm;
    public final ActionCallback onDismiss;
    public final int changedFlags;

    public ActionButtonLambda(long color, ActionCallback onConfirm, ActionCallback onDismiss, int changedFlags) {
        this.color = color;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Number) changedValue).intValue();
        // Setting the lowest bit, the force bit of the changed mask, stops the replay from being
        // skipped; the mask given to invoke is unboxed but not used.
        int updatedFlags = ComposeUpdater.updateChangedFlags(this.changedFlags | 1);
        ComposeUtils.TrialDialog(this.color, this.onConfirm, this.onDismiss, (Composer) composerValue, updatedFlags);
        return Unit.INSTANCE;
    }
}
