/*
 * Extends j_2 and x_2 and adds four getters, returning f_2, FinanceScreenState, h0_2 and b_2.
 */
package app.finance.contract;



import K7.j_2;
import K7.x_2;
import W.h0_2;
import app.ui.screens.f_2;
import j8.b_2;

public interface FinanceScreenScope extends j_2, x_2 {
    f_2 provideRepository();

    FinanceScreenState provideState();

    h0_2 provideStrings();

    b_2 provideDispatcher();
}
