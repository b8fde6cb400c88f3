/*
 * Renders one of two lists from a captured List and Function1: index 0 shows the flock list and
 * any other index the invitation list. Both receive the Composer from invoke and the captured
 * flags with the lowest bit set and passed through updateChangedFlags.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.screens.FarmScreens;
import app.ui.common.UiHelpersKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

/* Composable lambda whose index selects which list it renders. */
public final class ListContentLambda implements Function2 {
    public final int index;
    public final List state;
    public final Function1 state2;
    public final int changedFlags;

    /**
     * Unlike the sibling lambdas, this constructor takes flags first, then the index, then the
     * list and the callback.
     */
    public ListContentLambda(int changedFlags, int i, List list, Function1 callback) {
        this.index = i;
        this.state = list;
        this.state2 = callback;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                UiHelpersKt.flockList(this.state, this.state2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                FarmScreens.INSTANCE.InvitationList(this.state, this.state2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
