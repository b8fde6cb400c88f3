/*
 * Renders one of several content pieces, chosen by kind, as a two-argument function taking a
 * Composer and change flags. Kinds 0, 1, 3, 4, 5, 7 and any other value draw the back-arrow icon,
 * passed the text Go Back Screen, through a modifier that carries an ActionInvoker built on the
 * shared callback. Every invoker kind used here sends Boolean.FALSE. Kinds 2, 6 and 8 instead pass
 * another value to T.u_2.b and nest a new ScreenComposable of kind 1, 5 or 7 with the same
 * callback. Each case may return early, without drawing, depending on the flags.
 */
package app.addevent;

import T.T1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.ui.common.UiHelpersKt;
import app.mortality.MortalityBackground;
import app.zenverix.ZenveRixLambdas;

import kotlin.jvm.functions.Function2;

public final class ScreenComposable implements Function2 {
    /**
     * Shared by every invoker and every nested ScreenComposable this instance creates, and each of
     * them sends it Boolean.FALSE. It must be assignable to Function1, since it goes straight into
     * the ActionInvoker constructor.
     */
    public final v7.k_2 callback;

    // Selects which screen content invoke() renders.
    public final int kind;

    /**
     * The values are stored without checks. A kind outside 0 to 8 is not rejected; it falls to the
     * default branch, which draws the icon with invoker kind 21.
     */
    public ScreenComposable(v7.k_2 valueCallback, int i) {
        this.kind = i;
        this.callback = valueCallback;
    }

    /**
     * obj must be a Composer and changedFlags a Number, or the casts throw ClassCastException.
     * Every branch returns i7.s_2.a, whether it draws or skips. The ten cases differ only in the R
     * key and invoker kind, or in the first argument and nested kind they pass on.
     */
    @Override
    public final Object invoke(Object obj, Object changedFlags) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the flags matter. With flags 6, 6 & 3 is 2, so y() is
                // consulted, and if it returns true, L() is called and nothing is drawn. With
                // flags 1 or 3 the test fails and drawing goes ahead.
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl = (W.p) composer;
                    if (composerImpl.y()) {
                        composerImpl.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon = UiHelpersKt.getArrowBackIcon();
                // The icon and this modifier are rebuilt on every call that passes the check. The
                // ActionInvoker below is the one value this case stores through b0.
                Modifier modifier = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl2 = (W.p) composer;
                // Each case calls R with its own distinct number before the lookup, and q(false)
                // after it, in this same order.
                composerImpl2.R(-1159936156);
                v7.k_2 valueCallback = this.callback;
                boolean changed = composerImpl2.f(valueCallback);
                Object remembered = composerImpl2.H();
                // A new ActionInvoker is made only when f reports the callback as changed or H
                // returns the W.l_2.a marker, and it is then stored with b0. Otherwise the object
                // H returned is reused, so later calls with an unchanged callback keep the same
                // invoker.
                if (changed || remembered == W.l_2.a) {
                    // Kind 0 sends Boolean.FALSE each time the invoker runs.
                    remembered = new ActionInvoker(valueCallback, 0);
                    composerImpl2.b0(remembered);
                }
                v7.a_2 actionCallback = (v7.a_2) remembered;
                composerImpl2.q(false);
                // The invoker reaches T1_2.b only inside the modifier returned by
                // androidx.compose.foundation.a_2.d. The icon, the text Go Back Screen, 0L and the
                // constants 48 and 8 are passed as given.
                T1_2.b(arrowBackIcon, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier, false, null, actionCallback, 7), 0L, composerImpl2, 48, 8);
                return i7.s_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl3 = (W.p) composer2;
                    if (composerImpl3.y()) {
                        composerImpl3.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon2 = UiHelpersKt.getArrowBackIcon();
                Modifier modifier2 = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl4 = (W.p) composer2;
                composerImpl4.R(358954328);
                v7.k_2 valueCallback2 = this.callback;
                boolean changed2 = composerImpl4.f(valueCallback2);
                Object remembered2 = composerImpl4.H();
                if (changed2 || remembered2 == W.l_2.a) {
                    // Invoker kind 4 also sends Boolean.FALSE. This case is the content that kind
                    // 2 nests.
                    remembered2 = new ActionInvoker(valueCallback2, 4);
                    composerImpl4.b0(remembered2);
                }
                v7.a_2 actionCallback2 = (v7.a_2) remembered2;
                composerImpl4.q(false);
                T1_2.b(arrowBackIcon2, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier2, false, null, actionCallback2, 7), 0L, composerImpl4, 48, 8);
                return i7.s_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl5 = (W.p) composer3;
                    if (composerImpl5.y()) {
                        composerImpl5.L();
                        return i7.s_2.a;
                    }
                }
                // Draws no icon itself. MortalityBackground.INSTANCE goes to T.u_2.b along with a
                // new kind 1 ScreenComposable, wrapped by e0.b_2.c under its own key. Because the
                // nested instance shares this callback, its back icon still sends Boolean.FALSE
                // here.
                T.u_2.b(MortalityBackground.INSTANCE, null, e0.b_2.c(-1747838550, new ScreenComposable(this.callback, 1), composer3), null, 0.0f, null, null, composer3, 390, 250);
                return i7.s_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl6 = (W.p) composer4;
                    if (composerImpl6.y()) {
                        composerImpl6.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon3 = UiHelpersKt.getArrowBackIcon();
                Modifier modifier3 = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl7 = (W.p) composer4;
                composerImpl7.R(-380661668);
                v7.k_2 valueCallback3 = this.callback;
                boolean changed3 = composerImpl7.f(valueCallback3);
                Object remembered3 = composerImpl7.H();
                if (changed3 || remembered3 == W.l_2.a) {
                    // Invoker kind 7 sends Boolean.FALSE. This case is the content that kind 8
                    // nests.
                    remembered3 = new ActionInvoker(valueCallback3, 7);
                    composerImpl7.b0(remembered3);
                }
                v7.a_2 actionCallback3 = (v7.a_2) remembered3;
                composerImpl7.q(false);
                T1_2.b(arrowBackIcon3, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier3, false, null, actionCallback3, 7), 0L, composerImpl7, 48, 8);
                return i7.s_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl8 = (W.p) composer5;
                    if (composerImpl8.y()) {
                        composerImpl8.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon4 = UiHelpersKt.getArrowBackIcon();
                Modifier modifier4 = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl9 = (W.p) composer5;
                composerImpl9.R(-1708630354);
                v7.k_2 valueCallback4 = this.callback;
                boolean changed4 = composerImpl9.f(valueCallback4);
                Object remembered4 = composerImpl9.H();
                if (changed4 || remembered4 == W.l_2.a) {
                    // Invoker kind 9 sends Boolean.FALSE. No case here nests kind 4.
                    remembered4 = new ActionInvoker(valueCallback4, 9);
                    composerImpl9.b0(remembered4);
                }
                v7.a_2 actionCallback4 = (v7.a_2) remembered4;
                composerImpl9.q(false);
                T1_2.b(arrowBackIcon4, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier4, false, null, actionCallback4, 7), 0L, composerImpl9, 48, 8);
                return i7.s_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl10 = (W.p) composer6;
                    if (composerImpl10.y()) {
                        composerImpl10.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon5 = UiHelpersKt.getArrowBackIcon();
                Modifier modifier5 = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl11 = (W.p) composer6;
                composerImpl11.R(-1252697183);
                v7.k_2 valueCallback5 = this.callback;
                boolean changed5 = composerImpl11.f(valueCallback5);
                Object remembered5 = composerImpl11.H();
                if (changed5 || remembered5 == W.l_2.a) {
                    // Invoker kind 15 sends Boolean.FALSE. This case is the content that kind 6
                    // nests.
                    remembered5 = new ActionInvoker(valueCallback5, 15);
                    composerImpl11.b0(remembered5);
                }
                v7.a_2 actionCallback5 = (v7.a_2) remembered5;
                composerImpl11.q(false);
                T1_2.b(arrowBackIcon5, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier5, false, null, actionCallback5, 7), 0L, composerImpl11, 48, 8);
                return i7.s_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl12 = (W.p) composer7;
                    if (composerImpl12.y()) {
                        composerImpl12.L();
                        return i7.s_2.a;
                    }
                }
                // Same shape as kind 2, but app.evvivia.ComposableLambdas.evviViaLambda is the
                // first argument and kind 5 is nested.
                T.u_2.b(app.evvivia.ComposableLambdas.evviViaLambda, null, e0.b_2.c(-2065992140, new ScreenComposable(this.callback, 5), composer7), null, 0.0f, null, null, composer7, 390, 250);
                return i7.s_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl13 = (W.p) composer8;
                    if (composerImpl13.y()) {
                        composerImpl13.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon6 = UiHelpersKt.getArrowBackIcon();
                Modifier modifier6 = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl14 = (W.p) composer8;
                composerImpl14.R(-916349447);
                v7.k_2 valueCallback6 = this.callback;
                boolean changed6 = composerImpl14.f(valueCallback6);
                Object remembered6 = composerImpl14.H();
                if (changed6 || remembered6 == W.l_2.a) {
                    // Invoker kind 19 sends Boolean.FALSE.
                    remembered6 = new ActionInvoker(valueCallback6, 19);
                    composerImpl14.b0(remembered6);
                }
                v7.a_2 actionCallback6 = (v7.a_2) remembered6;
                composerImpl14.q(false);
                T1_2.b(arrowBackIcon6, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier6, false, null, actionCallback6, 7), 0L, composerImpl14, 48, 8);
                return i7.s_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl15 = (W.p) composer9;
                    if (composerImpl15.y()) {
                        composerImpl15.L();
                        return i7.s_2.a;
                    }
                }
                // Same shape as kind 2, with ZenveRixLambdas.zenveRixLambda first and kind 7
                // nested. The key given to e0.b_2.c differs among kinds 2, 6 and 8.
                T.u_2.b(ZenveRixLambdas.zenveRixLambda, null, e0.b_2.c(-2063528617, new ScreenComposable(this.callback, 7), composer9), null, 0.0f, null, null, composer9, 390, 250);
                return i7.s_2.a;
            // Reached by kind 9 or any value outside 0 to 8, including negatives. It draws the
            // icon with invoker kind 21, which sends Boolean.FALSE.
            default:
                Composer composer10 = (Composer) obj;
                if ((((Number) changedFlags).intValue() & 3) == 2) {
                    W.p composerImpl16 = (W.p) composer10;
                    if (composerImpl16.y()) {
                        composerImpl16.L();
                        return i7.s_2.a;
                    }
                }
                u0.f_2 arrowBackIcon7 = UiHelpersKt.getArrowBackIcon();
                Modifier modifier7 = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                W.p composerImpl17 = (W.p) composer10;
                composerImpl17.R(1396482596);
                v7.k_2 valueCallback7 = this.callback;
                boolean changed7 = composerImpl17.f(valueCallback7);
                Object remembered7 = composerImpl17.H();
                if (changed7 || remembered7 == W.l_2.a) {
                    remembered7 = new ActionInvoker(valueCallback7, 21);
                    composerImpl17.b0(remembered7);
                }
                v7.a_2 actionCallback7 = (v7.a_2) remembered7;
                composerImpl17.q(false);
                T1_2.b(arrowBackIcon7, "Go Back Screen", androidx.compose.foundation.a_2.d(modifier7, false, null, actionCallback7, 7), 0L, composerImpl17, 48, 8);
                return i7.s_2.a;
        }
    }
}
