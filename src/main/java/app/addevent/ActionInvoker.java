/*
 * Adapts a one-argument callback into a no-argument function. Each invoke() hands the callback one
 * fixed value chosen by kind, then returns i7.s_2.a. The value is Boolean.FALSE or Boolean.TRUE, a
 * shared singleton action, or a new SetSaleType for EGG, BIRD or OTHER. ScreenComposable builds
 * these around its own callback, and every kind it picks sends Boolean.FALSE.
 */
package app.addevent;

import com.prirarix.app.models.SaleType;

import app.expense.ExpenseArchiveChanged;
import app.expense.ExpenseFieldCleared;
import app.premium.DismissEvent;
import app.sale.action.SetSaleType;
import app.screens.CancelInviteAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionInvoker implements Function0<Unit> {
    /**
     * Raw Function1, so the compiler does not check what it accepts. The supplier must handle
     * whatever value the chosen kind sends: a Boolean, an action singleton or a SetSaleType.
     */
    public final Function1 callback;

    // Selects which value invoke() passes to the callback.
    public final int kind;

    /**
     * The arguments are taken without checks. Any int is accepted, and a kind outside 0 to 21,
     * such as 22 or -1, falls to the default branch and sends Boolean.TRUE.
     */
    public ActionInvoker(Function1 valueCallback, int i) {
        this.kind = i;
        this.callback = valueCallback;
    }

    /**
     * The kind is final, so one instance always sends the same value, once per call. The
     * callback's own result is ignored. If the callback throws, the exception propagates and
     * i7.s_2.a is not returned.
     */
    @Override
    public final Unit invoke() {
        switch (this.kind) {
            // Boolean kinds come in FALSE/TRUE pairs: 0/1, 4/5, 7/8, 9/10, 15/16, 19/20, and 21
            // with the default.
            case 0:
                Boolean bool = Boolean.FALSE;
                this.callback.invoke(bool);
                return i7.s_2.a;
            case 1:
                Boolean bool2 = Boolean.TRUE;
                this.callback.invoke(bool2);
                return i7.s_2.a;
            case 2:
                ReloadAction reloadAction = ReloadAction.INSTANCE;
                this.callback.invoke(reloadAction);
                return i7.s_2.a;
            case 3:
                DismissAction dismissAction = DismissAction.INSTANCE;
                this.callback.invoke(dismissAction);
                return i7.s_2.a;
            case 4:
                Boolean bool3 = Boolean.FALSE;
                this.callback.invoke(bool3);
                return i7.s_2.a;
            case 5:
                Boolean bool4 = Boolean.TRUE;
                this.callback.invoke(bool4);
                return i7.s_2.a;
            case 6:
                DismissEvent premiumAction = DismissEvent.INSTANCE;
                this.callback.invoke(premiumAction);
                return i7.s_2.a;
            case 7:
                Boolean bool5 = Boolean.FALSE;
                this.callback.invoke(bool5);
                return i7.s_2.a;
            case 8:
                Boolean bool6 = Boolean.TRUE;
                this.callback.invoke(bool6);
                return i7.s_2.a;
            case 9:
                Boolean bool7 = Boolean.FALSE;
                this.callback.invoke(bool7);
                return i7.s_2.a;
            case 10:
                Boolean bool8 = Boolean.TRUE;
                this.callback.invoke(bool8);
                return i7.s_2.a;
            case 11:
                // Kinds 11 to 13 build a new SetSaleType on every call, unlike the singleton
                // kinds, which pass the same INSTANCE each time.
                SetSaleType setSaleType = new SetSaleType(SaleType.EGG);
                this.callback.invoke(setSaleType);
                return i7.s_2.a;
            case 12:
                SetSaleType setSaleType2 = new SetSaleType(SaleType.BIRD);
                this.callback.invoke(setSaleType2);
                return i7.s_2.a;
            case 13:
                SetSaleType setSaleType3 = new SetSaleType(SaleType.OTHER);
                this.callback.invoke(setSaleType3);
                return i7.s_2.a;
            case 14:
                CancelInviteAction screenBackAction = CancelInviteAction.INSTANCE;
                this.callback.invoke(screenBackAction);
                return i7.s_2.a;
            case 15:
                Boolean bool9 = Boolean.FALSE;
                this.callback.invoke(bool9);
                return i7.s_2.a;
            case 16:
                Boolean bool10 = Boolean.TRUE;
                this.callback.invoke(bool10);
                return i7.s_2.a;
            case 17:
                ExpenseArchiveChanged expenseArchiveChanged = ExpenseArchiveChanged.INSTANCE;
                this.callback.invoke(expenseArchiveChanged);
                return i7.s_2.a;
            case 18:
                ExpenseFieldCleared expenseFieldCleared = ExpenseFieldCleared.INSTANCE;
                this.callback.invoke(expenseFieldCleared);
                return i7.s_2.a;
            case 19:
                Boolean bool11 = Boolean.FALSE;
                this.callback.invoke(bool11);
                return i7.s_2.a;
            case 20:
                Boolean bool12 = Boolean.TRUE;
                this.callback.invoke(bool12);
                return i7.s_2.a;
            case 21:
                Boolean bool13 = Boolean.FALSE;
                this.callback.invoke(bool13);
                return i7.s_2.a;
            // Catches kind 22 and every value not listed above, including negatives, and sends
            // Boolean.TRUE.
            default:
                Boolean bool14 = Boolean.TRUE;
                this.callback.invoke(bool14);
                return i7.s_2.a;
        }
    }
}
