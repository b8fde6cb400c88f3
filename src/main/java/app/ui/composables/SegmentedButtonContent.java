/*
 * Draws one or two segmented buttons whose selection follows a shared W.a0_2 counter, with kind
 * choosing the labels and the action numbers. In every branch, a button is marked selected when
 * counter.g() equals its position: 0 for the first button and 1 for the second. Its click action
 * is an IndexSetterAction over the same counter. That action is created only when composerImpl.H()
 * returns W.l_2.a itself, and is then passed to b0; otherwise the object H() returned is cast and
 * used. Kinds 0, 1, 2 and 4 draw two buttons; 3, 5 and the default draw one.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Tab row content; kind selects which screen's tabs are drawn.
public final class SegmentedButtonContent implements Function2 {
    /**
     * Passed in by the caller. Values 0 to 5 have their own branches, and any other value, such as
     * 6 or -1, draws the single-button default.
     */
    public final int kind;
    /**
     * Read through g() by every branch to pick the selected button, and handed to every
     * IndexSetterAction created here.
     */
    public final W.a0_2 selection;

    public SegmentedButtonContent(W.a0_2 counter, int kind) {
        this.kind = kind;
        this.selection = counter;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) o;
                // Skip when the composer can reuse the previous composition.
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                i0.o_2 modifier = i0.o_2.a;
                // Each button gets its own modifier from the same c_2.d call on i0.o_2.a with 48;
                // the second is built the same way further down.
                Modifier firstModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48);
                W.a0_2 counter = this.selection;
                // Example: if g() returns 1, firstSelected is false and secondSelected is true. A
                // value such as 2 selects neither button.
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                composerImpl.R(-238245482);
                // The action is not rebuilt on every call. A new one is made only when H() hands
                // back the very object W.l_2.a; any other result is reused as the action.
                Object firstAction = composerImpl.H();
                W.Q enabledState = W.l_2.a;
                if (firstAction == enabledState) {
                    // Every IndexSetterAction in this class gets a different second argument (1,
                    // 2, 4 to 7, and 12 to 16). Here the first button uses 1 and the second uses
                    // 2.
                    firstAction = new IndexSetterAction(counter, 1);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                // The first button is drawn with Styles.primaryStyle and the second with
                // Styles.secondaryStyle; both calls pass the same flag values.
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, firstModifier, false, 0L, 0L, null, Styles.primaryStyle, composerImpl, 12583344, 120);
                Modifier secondModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48);
                boolean secondSelected = counter.g() == 1;
                composerImpl.R(-238236394);
                Object secondAction = composerImpl.H();
                if (secondAction == enabledState) {
                    secondAction = new IndexSetterAction(counter, 2);
                    composerImpl.b0(secondAction);
                }
                composerImpl.q(false);
                T.C4_2.a(secondSelected, (v7.a_2) secondAction, secondModifier, false, 0L, 0L, null, Styles.secondaryStyle, composerImpl, 12583344, 120);
                return i7.s_2.a;
            }
            case 1: {
                Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                i0.o_2 modifier = i0.o_2.a;
                Modifier firstModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48);
                W.a0_2 counter = this.selection;
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                composerImpl.R(-1681108780);
                Object firstAction = composerImpl.H();
                W.Q enabledState = W.l_2.a;
                if (firstAction == enabledState) {
                    // Kind 1 repeats kind 0's layout but uses numbers 4 and 5 and the CustomerTabs
                    // labels.
                    firstAction = new IndexSetterAction(counter, 4);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, firstModifier, false, 0L, 0L, null, customers.CustomerTabs.firstTab, composerImpl, 12583344, 120);
                Modifier secondModifier = androidx.compose.foundation.layout.c_2.d(modifier, 48);
                boolean secondSelected = counter.g() == 1;
                composerImpl.R(-1681098956);
                Object secondAction = composerImpl.H();
                if (secondAction == enabledState) {
                    secondAction = new IndexSetterAction(counter, 5);
                    composerImpl.b0(secondAction);
                }
                composerImpl.q(false);
                T.C4_2.a(secondSelected, (v7.a_2) secondAction, secondModifier, false, 0L, 0L, null, customers.CustomerTabs.secondTab, composerImpl, 12583344, 120);
                return i7.s_2.a;
            }
            case 2: {
                Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                W.a0_2 counter = this.selection;
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                composerImpl.R(-1234729880);
                Object firstAction = composerImpl.H();
                W.Q enabledState = W.l_2.a;
                if (firstAction == enabledState) {
                    firstAction = new IndexSetterAction(counter, 6);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                // Kind 2 passes null instead of a modifier, with flag values 12582960 and 124
                // instead of the 12583344 and 120 the other branches use.
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, null, false, 0L, 0L, null, teammanager.TeamTabs.firstTab, composerImpl, 12582960, 124);
                boolean secondSelected = counter.g() == 1;
                composerImpl.R(-1234723576);
                Object secondAction = composerImpl.H();
                if (secondAction == enabledState) {
                    secondAction = new IndexSetterAction(counter, 7);
                    composerImpl.b0(secondAction);
                }
                composerImpl.q(false);
                T.C4_2.a(secondSelected, (v7.a_2) secondAction, null, false, 0L, 0L, null, teammanager.TeamTabs.secondTab, composerImpl, 12582960, 124);
                return i7.s_2.a;
            }
            case 3: {
                Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                i0.o_2 modifier = i0.o_2.a;
                W.a0_2 counter = this.selection;
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                composerImpl.R(552958207);
                Object firstAction = composerImpl.H();
                // This compares H()'s result with W.l_2.a directly rather than through a local,
                // since this branch builds only one action.
                if (firstAction == W.l_2.a) {
                    firstAction = new IndexSetterAction(counter, 12);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                // With one button, the tab is shown selected only when g() is 0; any other value
                // leaves it unselected.
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, modifier, false, 0L, 0L, null, app.report.egg.ReportLambdas.reportFooterLambda, composerImpl, 12583344, 120);
                return i7.s_2.a;
            }
            case 4: {
                Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                i0.o_2 modifier = i0.o_2.a;
                W.a0_2 counter = this.selection;
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                composerImpl.R(-717167858);
                Object firstAction = composerImpl.H();
                W.Q enabledState = W.l_2.a;
                if (firstAction == enabledState) {
                    firstAction = new IndexSetterAction(counter, 13);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                // Kind 4 gives both buttons the plain i0.o_2.a modifier, without the c_2.d call
                // that kinds 0 and 1 make.
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, modifier, false, 0L, 0L, null, app.finance.ReportTabs.tabExpenses, composerImpl, 12583344, 120);
                boolean secondSelected = counter.g() == 1;
                composerImpl.R(-717158994);
                Object secondAction = composerImpl.H();
                if (secondAction == enabledState) {
                    secondAction = new IndexSetterAction(counter, 14);
                    composerImpl.b0(secondAction);
                }
                composerImpl.q(false);
                T.C4_2.a(secondSelected, (v7.a_2) secondAction, modifier, false, 0L, 0L, null, app.finance.ReportTabs.tabProfit, composerImpl, 12583344, 120);
                return i7.s_2.a;
            }
            case 5: {
                Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                i0.o_2 modifier = i0.o_2.a;
                W.a0_2 counter = this.selection;
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                composerImpl.R(-1747890638);
                Object firstAction = composerImpl.H();
                if (firstAction == W.l_2.a) {
                    firstAction = new IndexSetterAction(counter, 15);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                // Single button with number 15, drawn with HealthReportComposables.footerLambda as
                // its label.
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, modifier, false, 0L, 0L, null, app.healthreport.HealthReportComposables.footerLambda, composerImpl, 12583344, 120);
                return i7.s_2.a;
            }
            default: {
                Composer composer = (Composer) o;
                if ((((Number) o2).intValue() & 3) == 2 && ((W.p) composer).y()) {
                    ((W.p) composer).L();
                    return i7.s_2.a;
                }
                i0.o_2 modifier = i0.o_2.a;
                W.a0_2 counter = this.selection;
                boolean firstSelected = counter.g() == 0;
                W.p composerImpl = (W.p) composer;
                // The default serves every kind above 5 or below 0, drawing one button with number
                // 16 and SingleTabLabel.label.
                composerImpl.R(-404525994);
                Object firstAction = composerImpl.H();
                if (firstAction == W.l_2.a) {
                    firstAction = new IndexSetterAction(counter, 16);
                    composerImpl.b0(firstAction);
                }
                composerImpl.q(false);
                T.C4_2.a(firstSelected, (v7.a_2) firstAction, modifier, false, 0L, 0L, null, tablabels.SingleTabLabel.label, composerImpl, 12583344, 120);
                return i7.s_2.a;
            }
        }
    }
}
