/*
 * No-argument callback bound to one W_2 state holder and a mode number. Modes 0 to 3 write false
 * into the state, and any other mode flips the stored Boolean. FlockTextContent creates it with
 * mode 3 as a dialog's dismiss action.
 */
package app.flock.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import W.W_2;
import i7.s_2;

public final /* synthetic */ class FlagResetAction implements Function0<Unit> {
    public final /* synthetic */ int $flock$inlined;
    public final /* synthetic */ W_2 $pendingDelete;

    public /* synthetic */ FlagResetAction(W_2 mutableState, int i) {
        this.$flock$inlined = i;
        this.$pendingDelete = mutableState;
    }

    @Override
    public final Unit invoke() {
        W_2 mutableState = this.$pendingDelete;
        switch (this.$flock$inlined) {
            case 0:
                mutableState.setValue(Boolean.FALSE);
                return s_2.a;
            case 1:
                mutableState.setValue(Boolean.FALSE);
                return s_2.a;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return s_2.a;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return s_2.a;
            default:
                // Flips the current value, so true becomes false and false becomes true; the
                // stored value must be a non-null Boolean, or the cast or the unboxing throws.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return s_2.a;
        }
    }
}
