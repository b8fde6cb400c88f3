/*
 * Replays statusLabel with the captured label, value, hint, enabled flag, int flags and click
 * callback whenever Compose restarts this scope.
 */
package app.ui.composables2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lists.ListUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class StatusLabelLambda implements Function2 {
    public final String label;
    public final String value;
    public final String hint;
    public final boolean enabled;
    /**
     * flags is passed to statusLabel as an ordinary argument and stays untouched on replay, unlike
     * changedFlags.
     */
    public final int flags;
    public final Function0 onClick;
    public final int changedFlags;

    public StatusLabelLambda(String label, String value, String hint, boolean enabled, int flags, Function0 onClick, int changedFlags) {
        this.label = label;
        this.value = value;
        this.hint = hint;
        this.enabled = enabled;
        this.flags = flags;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Number) changedValue).intValue();
        // Only the stored changedFlags gets the force bit; the mask passed to invoke is unboxed
        // and ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ListUtils.statusLabel(this.label, this.value, this.hint, this.enabled, this.flags, this.onClick, (Composer) composerValue, updatedFlags);
        return Unit.INSTANCE;
    }
}
