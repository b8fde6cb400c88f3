/*
 * Holds one MutableState and writes one fixed value to it each time invoke runs, returning Unit.
 * The index given at construction picks that value, which is FALSE, TRUE or null, so the state
 * bound under a given index must be able to hold it.
 */
package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import app.ui.composables2.ChartComponents;

import com.prirarix.app.ui.dashboard.settings.diseases.DiseaseTypesActivity;
import com.prirarix.app.ui.dashboard.settings.expense_category.ExpenseCategoriesActivity;
import com.prirarix.app.ui.dashboard.settings.feed_types.BraleZaActivity;

/* Callback whose index selects which value is written to the captured state. */
public final class StateResetAction implements Function0 {
    /**
     * Index to value: TRUE for 4, 11, 12, 14 and 16; null for 1, 6, 7, 19, 21 and 28; FALSE for
     * every other case from 0 to 28.
     */
    public final int index;
    /**
     * Written on every invoke with no check of its current value, so two calls write twice. For
     * indexes that write null, the held type must allow null.
     */
    public final MutableState state;

    public StateResetAction(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.index) {
            case 0:
                // An action built with index 0 sets the state to FALSE on each call, as most
                // branches do.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Clears the state, so code that reads it must handle null afterwards.
                mutableState.setValue(null);
                return unit;
            case 2:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // One of five branches that write TRUE rather than FALSE or null.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 5:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 6:
                int defaultIndex = ChartComponents.DEFAULT_INDEX;
                mutableState.setValue(null);
                return unit;
            case 7:
                int defaultIndex2 = ChartComponents.DEFAULT_INDEX;
                mutableState.setValue(null);
                return unit;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 12:
                int mode = DiseaseTypesActivity.DEFAULT_MODE;
                // Indexes 12 and 13, 14 and 15, and 16 and 17 form pairs: the even one writes TRUE
                // and the odd one FALSE, so a pair bound to the same state works as set and reset.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 13:
                int mode2 = DiseaseTypesActivity.DEFAULT_MODE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 14:
                int mode3 = ExpenseCategoriesActivity.DEFAULT_MODE;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 15:
                int mode4 = ExpenseCategoriesActivity.DEFAULT_MODE;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 16:
                int noFlags = BraleZaActivity.NO_FLAGS;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 17:
                int noFlags2 = BraleZaActivity.NO_FLAGS;
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 18:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 19:
                mutableState.setValue(null);
                return unit;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 21:
                mutableState.setValue(null);
                return unit;
            case 22:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 23:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 26:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 27:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 28:
                mutableState.setValue(null);
                return unit;
            // Indexes outside 0 to 28 fall here and write FALSE instead of throwing.
            default:
                mutableState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
