/*
 * Composable content lambda with two modes, chosen by which constructor built it. Mode 0 shows a
 * CloseDialog given the flock's hex id. Mode 1 draws a card whose inner content is a
 * CardContentLambda over the same ui state. Both modes share the pending-delete W_2 state holder,
 * which the dialog's dismiss action resets to false.
 */
package app.flock.ui;

import T.q2_2;

import W.W_2;

import androidx.compose.runtime.Composer;

import app.healthrecord.ui.CardContentLambda;
import app.ui.dialog.CloseDialog;

import i7.s_2;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class FlockTextContent implements Function2 {
    public final /* synthetic */ int $flock_or_javapoet_Visibility$s;
    public final /* synthetic */ FlockDetailUiState $flockDetailsState;
    public final /* synthetic */ W_2 $pendingFlockMemberDelete;

    /**
     * The argument order (state holder, ui state) selects mode 1; the reverse order in the next
     * constructor selects mode 0.
     */
    public /* synthetic */ FlockTextContent(W_2 mutableState, FlockDetailUiState flockDetailUiState) {
        this.$flock_or_javapoet_Visibility$s = 1;
        this.$pendingFlockMemberDelete = mutableState;
        this.$flockDetailsState = flockDetailUiState;
    }

    public /* synthetic */ FlockTextContent(FlockDetailUiState flockDetailUiState, W_2 mutableState) {
        this.$flock_or_javapoet_Visibility$s = 0;
        this.$flockDetailsState = flockDetailUiState;
        this.$pendingFlockMemberDelete = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.$flock_or_javapoet_Visibility$s) {
            case 0:
                // Flags whose low two bits equal 2 skip drawing through L() when y() holds; flags
                // 2 or 6 can skip, and flags 3 always draw.
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer).y()) {
                    String str = this.$flockDetailsState.flockIdHex;
                    if (str == null) {
                        // A null id becomes the empty string, so CloseDialog always receives a
                        // non-null string.
                        str = "";
                    }
                    W.p composerImpl = (W.p) composer;
                    composerImpl.R(-1932359188);
                    Object remembered = composerImpl.H();
                    // The dismiss action is created only when H() returns the W.l_2.a sentinel,
                    // with no change check. The first FlagResetAction built, in mode 3, which
                    // writes false, is therefore reused on later calls.
                    if (remembered == W.l_2.a) {
                        remembered = new FlagResetAction(this.$pendingFlockMemberDelete, 3);
                        composerImpl.b0(remembered);
                    }
                    v7.a_2 onDismiss = (v7.a_2) remembered;
                    composerImpl.q(false);
                    CloseDialog.CloseDialog(48, composerImpl, str, onDismiss);
                    break;
                } else {
                    ((W.p) composer).L();
                    return s_2.a;
                }
            default:
                // Every mode other than 0 lands here, including the 1 set by the first
                // constructor.
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer).y()) {
                    // The card's content is a CardContentLambda in mode 13 that captures both the
                    // pending-delete state and the ui state.
                    q2_2.c(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(i0.o_2.a, 1.0f), 16, 0.0f, 2), null, null, q2_2.m(0.0F, 4, 6, 51), null, e0.b_2.c(-577012745, new CardContentLambda(this.$pendingFlockMemberDelete, this.$flockDetailsState, 13), composer), composer, 196614, 22);
                    break;
                } else {
                    ((W.p) composer).L();
                    return s_2.a;
                }
        }
        return s_2.a;
    }
}
