/*
 * Picks, by an index fixed at construction, one of thirty Compose calls and runs it against the
 * Composer it is invoked with. The calls are of three kinds: an arrow value passed to T1_2.b, a
 * content value passed to T.u_2.b that embeds a nested instance of this class, and two kinds of
 * q2_2 call. One back callback flows from the outer instance into each nested one, so a nested
 * arrow fires the same action as its host. Arrow branches keep a VoidActionWrapper around the
 * callback in the composer between calls and build a new one only when the lookup says so.
 */
package app.healthrecord.ui;

import T.T1_2;
import T.q2_2;

import app.customer.form.CustomerFormSingletons;
import app.eggs.EggsLambdas;
import app.farm.screens.FarmScreenLambdas;
import app.feed2.FeedInventoryButtonLambdas;
import app.premium.PlanComposables;
import app.records.CachedPreviewLambdas;
import app.sale.action.SelectFlockLambdas;
import app.screens.ScreenLambdas;
import app.topbar.TopBarLambdas;
import app.ui.common.UiHelpersKt;
import app.ui.expenses.ExpensesLambdas;
import app.ui2.DiseaseComposables;
import app.preferences.PreferenceLambdas;
import ui.addcustomer.AddCustomerLambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/**
 * Implements Function2 so an instance can go wherever a Function2 taking a Composer and an int is
 * expected, as e0.b_2.c receives below. Fourteen indices draw the arrow: 0, 2, 4, 6, 10, 12, 15,
 * 17, 19, 21, 23, 25, 27 and any unlisted value. Thirteen indices nest another instance: 1, 3, 5,
 * 7, 9, 11, 14, 18, 20, 22, 24, 26 and 28. Indices 8 and 13 call q2_2.g, and index 16 calls
 * q2_2.j.
 */
public final class ComposableScreens implements Function2 {
    /**
     * Selects the branch of invoke and never changes, so one instance repeats the same piece on
     * every call. A value with no case, such as 29 or -1, falls to the default arrow branch.
     */
    public final int screenIndex;
    /**
     * The action that every branch routes to. Arrow and q2_2.g branches wrap it in a
     * VoidActionWrapper, nesting branches hand it unchanged to the inner instance, and case 16
     * passes it straight to q2_2.j.
     */
    public final v7.a_2 onBack;

    /**
     * Takes the callback first and the index second, the reverse of the field order. The nested
     * constructions below follow this, e.g. new ComposableScreens(this.onBack, 0) yields an
     * instance with index 0.
     */
    public ComposableScreens(v7.a_2 actionCallback, int i) {
        this.screenIndex = i;
        this.onBack = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // These locals are declared once for the whole switch. Only one branch runs per call, so
        // no value set in one case is ever read by another.
        u0.f_2 goBackLambda;
        Modifier modifierPadding;
        v7.a_2 onBackCallback;
        v7.a_2 onBackCallback2;
        v7.a_2 onBackCallback3;
        v7.a_2 onBackCallback4;
        v7.a_2 onBackCallback5;
        v7.a_2 onBackCallback6;
        v7.a_2 onBackCallback7;
        v7.a_2 onBackCallback8;
        v7.a_2 onBackCallback9;
        v7.a_2 onBackCallback10;
        v7.a_2 onBackCallback11;
        v7.a_2 onBackCallback12;
        v7.a_2 onBackCallback13;
        v7.a_2 onBackCallback14;
        v7.a_2 onBackCallback15;
        v7.a_2 onBackCallback16;
        // Each case draws a top bar or its back button; when the composer may skip, the group is skipped instead.
        switch (this.screenIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // The body runs unless the low two bits of the flags equal 2 and y() returns true.
                // With flags 5, 5 & 3 = 1, which is not 2, so the body runs without consulting
                // y(). With flags 6, 6 & 3 = 2, so a true result from y() sends control to L()
                // instead.
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl = (W.p) composer;
                    // R here and q(false) after the lookup are called as a pair in every arrow
                    // branch, each branch with its own constant. Removing one of them without the
                    // other breaks the pairing that all these branches share.
                    composerImpl.R(1323633818);
                    onBackCallback = this.onBack;
                    boolean changed = composerImpl.f(onBackCallback);
                    Object remembered = composerImpl.H();
                    // A new wrapper is built and passed to b0 only when f(onBack) returns true or
                    // H() returns W.l_2.a. Otherwise the object H() returned is reused, so
                    // repeated calls keep one VoidActionWrapper instance while neither condition
                    // holds.
                    if (changed || remembered == W.l_2.a) {
                        // The int given to the wrapper differs from branch to branch (0 here).
                        // Cases 27 and default pass 0 and 1 again, the same values as cases 0 and
                        // 2.
                        remembered = new VoidActionWrapper(onBackCallback, 0);
                        composerImpl.b0(remembered);
                    }
                    composerImpl.q(false);
                    // Unlike every other arrow branch, this one passes null instead of the "Go
                    // Back Screen" string as the second argument. The cached wrapper, not onBack
                    // itself, goes to androidx.compose.foundation.a_2.d together with the modifier
                    // built from i0.o_2.a and 8.
                    T1_2.b(goBackLambda, null, androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered, 7), 0L, composerImpl, 48, 8);
                } else {
                    ((W.p) composer).L();
                }
                // Every branch returns this same value, so a caller cannot tell from the result
                // which case ran.
                return i7.s_2.a;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer2).y()) {
                    // Embeds case 0 inside T.u_2.b. The inner instance shares onBack, so its arrow
                    // triggers the same callback this instance holds. A fresh inner instance is
                    // built on each pass through here and handed to e0.b_2.c with a constant.
                    T.u_2.b(PaletteB.topBarTitle, null, e0.b_2.c(2022405893, new ComposableScreens(this.onBack, 0), composer2), null, 0.0f, null, null, composer2, 390, 250);
                } else {
                    ((W.p) composer2).L();
                }
                return i7.s_2.a;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer3).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl2 = (W.p) composer3;
                    // Follows the same steps as case 0, but with its own constant, wrapper int 1,
                    // and the "Go Back Screen" string in place of null.
                    composerImpl2.R(986173081);
                    onBackCallback2 = this.onBack;
                    boolean changed2 = composerImpl2.f(onBackCallback2);
                    Object remembered2 = composerImpl2.H();
                    if (changed2 || remembered2 == W.l_2.a) {
                        remembered2 = new VoidActionWrapper(onBackCallback2, 1);
                        composerImpl2.b0(remembered2);
                    }
                    composerImpl2.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered2, 7), 0L, composerImpl2, 48, 8);
                } else {
                    ((W.p) composer3).L();
                }
                return i7.s_2.a;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer4).y()) {
                    // Embeds case 2, whose arrow carries the "Go Back Screen" string.
                    T.u_2.b(PlanComposables.planTitleLambda, null, e0.b_2.c(1126507904, new ComposableScreens(this.onBack, 2), composer4), null, 0.0f, null, null, composer4, 390, 250);
                } else {
                    ((W.p) composer4).L();
                }
                return i7.s_2.a;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer5).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl3 = (W.p) composer5;
                    composerImpl3.R(-713056777);
                    onBackCallback3 = this.onBack;
                    boolean changed3 = composerImpl3.f(onBackCallback3);
                    Object remembered3 = composerImpl3.H();
                    if (changed3 || remembered3 == W.l_2.a) {
                        remembered3 = new VoidActionWrapper(onBackCallback3, 2);
                        composerImpl3.b0(remembered3);
                    }
                    composerImpl3.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered3, 7), 0L, composerImpl3, 48, 8);
                } else {
                    ((W.p) composer5).L();
                }
                return i7.s_2.a;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer6).y()) {
                    // Embeds case 4 around CachedPreviewLambdas.cachedThirdLambda.
                    T.u_2.b(CachedPreviewLambdas.cachedThirdLambda, null, e0.b_2.c(-1920984950, new ComposableScreens(this.onBack, 4), composer6), null, 0.0f, null, null, composer6, 390, 250);
                } else {
                    ((W.p) composer6).L();
                }
                return i7.s_2.a;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer7).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl4 = (W.p) composer7;
                    composerImpl4.R(906720137);
                    onBackCallback4 = this.onBack;
                    boolean changed4 = composerImpl4.f(onBackCallback4);
                    Object remembered4 = composerImpl4.H();
                    if (changed4 || remembered4 == W.l_2.a) {
                        // The wrapper ints in later branches skip values, e.g. 11 here and 13 in
                        // case 8. Keep each as it stands when editing, since they are not
                        // sequential.
                        remembered4 = new VoidActionWrapper(onBackCallback4, 11);
                        composerImpl4.b0(remembered4);
                    }
                    composerImpl4.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered4, 7), 0L, composerImpl4, 48, 8);
                } else {
                    ((W.p) composer7).L();
                }
                return i7.s_2.a;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer8).y()) {
                    // Embeds case 6 around AddCustomerLambdas.topBarTitle.
                    T.u_2.b(AddCustomerLambdas.topBarTitle, null, e0.b_2.c(1691915664, new ComposableScreens(this.onBack, 6), composer8), null, 0.0f, null, null, composer8, 390, 250);
                } else {
                    ((W.p) composer8).L();
                }
                return i7.s_2.a;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer9).y()) {
                    W.p composerImpl5 = (W.p) composer9;
                    // Uses no arrow value and no modifier. The cached wrapper is the first
                    // argument of q2_2.g, and CustomerFormSingletons.goBackComposable is passed as
                    // content.
                    composerImpl5.R(-1206040351);
                    onBackCallback5 = this.onBack;
                    boolean changed5 = composerImpl5.f(onBackCallback5);
                    Object remembered5 = composerImpl5.H();
                    if (changed5 || remembered5 == W.l_2.a) {
                        remembered5 = new VoidActionWrapper(onBackCallback5, 13);
                        composerImpl5.b0(remembered5);
                    }
                    composerImpl5.q(false);
                    q2_2.g((v7.a_2) remembered5, null, false, null, null, CustomerFormSingletons.goBackComposable, composerImpl5, 196608, 30);
                } else {
                    ((W.p) composer9).L();
                }
                return i7.s_2.a;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer10).y()) {
                    // Embeds case 8, so this T.u_2.b hosts a q2_2.g call rather than a T1_2.b
                    // arrow.
                    T.u_2.b(CustomerFormSingletons.customerDetailsComposable, null, e0.b_2.c(-1603707637, new ComposableScreens(this.onBack, 8), composer10), null, 0.0f, null, null, composer10, 390, 250);
                } else {
                    ((W.p) composer10).L();
                }
                return i7.s_2.a;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer11).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl6 = (W.p) composer11;
                    composerImpl6.R(1140409934);
                    onBackCallback6 = this.onBack;
                    boolean changed6 = composerImpl6.f(onBackCallback6);
                    Object remembered6 = composerImpl6.H();
                    if (changed6 || remembered6 == W.l_2.a) {
                        remembered6 = new VoidActionWrapper(onBackCallback6, 15);
                        composerImpl6.b0(remembered6);
                    }
                    composerImpl6.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered6, 7), 0L, composerImpl6, 48, 8);
                } else {
                    ((W.p) composer11).L();
                }
                return i7.s_2.a;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer12).y()) {
                    // Embeds case 10 around FeedInventoryButtonLambdas.addLambda.
                    T.u_2.b(FeedInventoryButtonLambdas.addLambda, null, e0.b_2.c(1535205289, new ComposableScreens(this.onBack, 10), composer12), null, 0.0f, null, null, composer12, 390, 250);
                } else {
                    ((W.p) composer12).L();
                }
                return i7.s_2.a;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer13).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl7 = (W.p) composer13;
                    // No branch in this class constructs index 12. It is reached only when an
                    // instance is created with 12 directly.
                    composerImpl7.R(-1154192851);
                    onBackCallback7 = this.onBack;
                    boolean changed7 = composerImpl7.f(onBackCallback7);
                    Object remembered7 = composerImpl7.H();
                    if (changed7 || remembered7 == W.l_2.a) {
                        remembered7 = new VoidActionWrapper(onBackCallback7, 17);
                        composerImpl7.b0(remembered7);
                    }
                    composerImpl7.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered7, 7), 0L, composerImpl7, 48, 8);
                } else {
                    ((W.p) composer13).L();
                }
                return i7.s_2.a;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer14).y()) {
                    W.p composerImpl8 = (W.p) composer14;
                    // Mirrors case 8, with wrapper int 21 and SelectFlockLambdas.goBackLambda as
                    // the q2_2.g content.
                    composerImpl8.R(695919280);
                    onBackCallback8 = this.onBack;
                    boolean changed8 = composerImpl8.f(onBackCallback8);
                    Object remembered8 = composerImpl8.H();
                    if (changed8 || remembered8 == W.l_2.a) {
                        remembered8 = new VoidActionWrapper(onBackCallback8, 21);
                        composerImpl8.b0(remembered8);
                    }
                    composerImpl8.q(false);
                    q2_2.g((v7.a_2) remembered8, null, false, null, null, SelectFlockLambdas.goBackLambda, composerImpl8, 196608, 30);
                } else {
                    ((W.p) composer14).L();
                }
                return i7.s_2.a;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer15).y()) {
                    // Embeds case 13, the q2_2.g variant, and skips index 12 entirely.
                    T.u_2.b(SelectFlockLambdas.selectFlockLambda, null, e0.b_2.c(-1415973927, new ComposableScreens(this.onBack, 13), composer15), null, 0.0f, null, null, composer15, 390, 250);
                } else {
                    ((W.p) composer15).L();
                }
                return i7.s_2.a;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer16).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl9 = (W.p) composer16;
                    // Like case 12, index 15 is never built by any nesting branch here.
                    composerImpl9.R(-992720133);
                    onBackCallback9 = this.onBack;
                    boolean changed9 = composerImpl9.f(onBackCallback9);
                    Object remembered9 = composerImpl9.H();
                    if (changed9 || remembered9 == W.l_2.a) {
                        remembered9 = new VoidActionWrapper(onBackCallback9, 22);
                        composerImpl9.b0(remembered9);
                    }
                    composerImpl9.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered9, 7), 0L, composerImpl9, 48, 8);
                } else {
                    ((W.p) composer16).L();
                }
                return i7.s_2.a;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer17).y()) {
                    // Passes this.onBack itself to q2_2.j, with no R/q pair and no cached wrapper,
                    // along with FarmScreenLambdas.buttonContent. A new callback object therefore
                    // reaches q2_2.j directly on the next call.
                    q2_2.j(this.onBack, null, false, null, null, null, null, null, null, FarmScreenLambdas.buttonContent, composer17, 805306368, 510);
                } else {
                    ((W.p) composer17).L();
                }
                return i7.s_2.a;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer18).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl10 = (W.p) composer18;
                    // Arrow branch nested by case 18, with wrapper int 24.
                    composerImpl10.R(1468804272);
                    onBackCallback10 = this.onBack;
                    boolean changed10 = composerImpl10.f(onBackCallback10);
                    Object remembered10 = composerImpl10.H();
                    if (changed10 || remembered10 == W.l_2.a) {
                        remembered10 = new VoidActionWrapper(onBackCallback10, 24);
                        composerImpl10.b0(remembered10);
                    }
                    composerImpl10.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered10, 7), 0L, composerImpl10, 48, 8);
                } else {
                    ((W.p) composer18).L();
                }
                return i7.s_2.a;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer19).y()) {
                    // Embeds case 17 around DiseaseComposables.diseasesContent.
                    T.u_2.b(DiseaseComposables.diseasesContent, null, e0.b_2.c(-920157600, new ComposableScreens(this.onBack, 17), composer19), null, 0.0f, null, null, composer19, 390, 250);
                } else {
                    ((W.p) composer19).L();
                }
                return i7.s_2.a;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer20).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl11 = (W.p) composer20;
                    composerImpl11.R(-1593172428);
                    onBackCallback11 = this.onBack;
                    boolean changed11 = composerImpl11.f(onBackCallback11);
                    Object remembered11 = composerImpl11.H();
                    if (changed11 || remembered11 == W.l_2.a) {
                        remembered11 = new VoidActionWrapper(onBackCallback11, 25);
                        composerImpl11.b0(remembered11);
                    }
                    composerImpl11.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered11, 7), 0L, composerImpl11, 48, 8);
                } else {
                    ((W.p) composer20).L();
                }
                return i7.s_2.a;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer21).y()) {
                    // Embeds case 19 around ExpensesLambdas.topBarTitle.
                    T.u_2.b(ExpensesLambdas.topBarTitle, null, e0.b_2.c(-1607950891, new ComposableScreens(this.onBack, 19), composer21), null, 0.0f, null, null, composer21, 390, 250);
                } else {
                    ((W.p) composer21).L();
                }
                return i7.s_2.a;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer22).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl12 = (W.p) composer22;
                    composerImpl12.R(-1507229833);
                    onBackCallback12 = this.onBack;
                    boolean changed12 = composerImpl12.f(onBackCallback12);
                    Object remembered12 = composerImpl12.H();
                    if (changed12 || remembered12 == W.l_2.a) {
                        remembered12 = new VoidActionWrapper(onBackCallback12, 26);
                        composerImpl12.b0(remembered12);
                    }
                    composerImpl12.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered12, 7), 0L, composerImpl12, 48, 8);
                } else {
                    ((W.p) composer22).L();
                }
                return i7.s_2.a;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer23).y()) {
                    // Embeds case 21 around TopBarLambdas.topBarTitle.
                    T.u_2.b(TopBarLambdas.topBarTitle, null, e0.b_2.c(29519261, new ComposableScreens(this.onBack, 21), composer23), null, 0.0f, null, null, composer23, 390, 250);
                } else {
                    ((W.p) composer23).L();
                }
                return i7.s_2.a;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer24).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl13 = (W.p) composer24;
                    composerImpl13.R(1910783727);
                    onBackCallback13 = this.onBack;
                    boolean changed13 = composerImpl13.f(onBackCallback13);
                    Object remembered13 = composerImpl13.H();
                    if (changed13 || remembered13 == W.l_2.a) {
                        remembered13 = new VoidActionWrapper(onBackCallback13, 27);
                        composerImpl13.b0(remembered13);
                    }
                    composerImpl13.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered13, 7), 0L, composerImpl13, 48, 8);
                } else {
                    ((W.p) composer24).L();
                }
                return i7.s_2.a;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer25).y()) {
                    // Embeds case 23 around PreferenceLambdas.editLabelLambda.
                    T.u_2.b(PreferenceLambdas.editLabelLambda, null, e0.b_2.c(-713793792, new ComposableScreens(this.onBack, 23), composer25), null, 0.0f, null, null, composer25, 390, 250);
                } else {
                    ((W.p) composer25).L();
                }
                return i7.s_2.a;
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer26).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl14 = (W.p) composer26;
                    composerImpl14.R(-1174924758);
                    onBackCallback14 = this.onBack;
                    boolean changed14 = composerImpl14.f(onBackCallback14);
                    Object remembered14 = composerImpl14.H();
                    if (changed14 || remembered14 == W.l_2.a) {
                        remembered14 = new VoidActionWrapper(onBackCallback14, 29);
                        composerImpl14.b0(remembered14);
                    }
                    composerImpl14.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered14, 7), 0L, composerImpl14, 48, 8);
                } else {
                    ((W.p) composer26).L();
                }
                return i7.s_2.a;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer27).y()) {
                    // Embeds case 25 around ScreenLambdas.topBarTitle.
                    T.u_2.b(ScreenLambdas.topBarTitle, null, e0.b_2.c(-1026635586, new ComposableScreens(this.onBack, 25), composer27), null, 0.0f, null, null, composer27, 390, 250);
                } else {
                    ((W.p) composer27).L();
                }
                return i7.s_2.a;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer28).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl15 = (W.p) composer28;
                    composerImpl15.R(-643140012);
                    onBackCallback15 = this.onBack;
                    boolean changed15 = composerImpl15.f(onBackCallback15);
                    Object remembered15 = composerImpl15.H();
                    if (changed15 || remembered15 == W.l_2.a) {
                        // The qualified name resolves to the same VoidActionWrapper class used
                        // unqualified above, since this class sits in that package. This branch
                        // therefore builds the same wrapper as case 0 with int 0.
                        remembered15 = new app.healthrecord.ui.VoidActionWrapper(onBackCallback15, 0);
                        composerImpl15.b0(remembered15);
                    }
                    composerImpl15.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered15, 7), 0L, composerImpl15, 48, 8);
                } else {
                    ((W.p) composer28).L();
                }
                return i7.s_2.a;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer29).y()) {
                    // Embeds case 27 around EggsLambdas.topBarTitle, the last of the nesting
                    // pairs.
                    T.u_2.b(EggsLambdas.topBarTitle, null, e0.b_2.c(527282610, new ComposableScreens(this.onBack, 27), composer29), null, 0.0f, null, null, composer29, 390, 250);
                } else {
                    ((W.p) composer29).L();
                }
                return i7.s_2.a;
            default:
                // Handles 29 and every unlisted value, including negatives, so an index with no
                // case still draws an arrow rather than throwing.
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((W.p) composer30).y()) {
                    goBackLambda = UiHelpersKt.getArrowBackIcon();
                    modifierPadding = androidx.compose.foundation.layout.a_2.i(i0.o_2.a, 8);
                    W.p composerImpl16 = (W.p) composer30;
                    composerImpl16.R(-790705933);
                    onBackCallback16 = this.onBack;
                    boolean changed16 = composerImpl16.f(onBackCallback16);
                    Object remembered16 = composerImpl16.H();
                    if (changed16 || remembered16 == W.l_2.a) {
                        // Uses wrapper int 1, as case 2 does, through the same class.
                        remembered16 = new app.healthrecord.ui.VoidActionWrapper(onBackCallback16, 1);
                        composerImpl16.b0(remembered16);
                    }
                    composerImpl16.q(false);
                    T1_2.b(goBackLambda, "Go Back Screen", androidx.compose.foundation.a_2.d(modifierPadding, false, null, (v7.a_2) remembered16, 7), 0L, composerImpl16, 48, 8);
                } else {
                    ((W.p) composer30).L();
                }
                return i7.s_2.a;
        }
    }
}
