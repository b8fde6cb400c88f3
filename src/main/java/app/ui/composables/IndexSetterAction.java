package app.ui.composables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableIntState;

/* Callback whose index selects which value is written to the captured int state. */
public final class IndexSetterAction implements Function0 {
    /**
     * Selects which constant invoke writes; indexes 0 to 15 map to 0, 1, 2 or 3 and any other
     * index writes 0.
     */
    public final int index;
    public final MutableIntState state;

    public IndexSetterAction(MutableIntState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Several indexes write the same value, so two different indexes can behave
                // identically.
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 1:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 2:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 3:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 4:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 5:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 6:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 7:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 8:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 9:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 10:
                // Only indexes 10 and 11 write a value above 1.
                this.state.setIntValue(2);
                return Unit.INSTANCE;
            case 11:
                this.state.setIntValue(3);
                return Unit.INSTANCE;
            case 12:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 13:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            case 14:
                this.state.setIntValue(1);
                return Unit.INSTANCE;
            case 15:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
            // Unlisted indexes, including negatives, fall back to writing 0.
            default:
                this.state.setIntValue(0);
                return Unit.INSTANCE;
        }
    }
}
