/*
 * Maps an index fixed at construction to one int and passes that int to the captured state's h
 * each time invoke runs, then returns i7.s_2.a.
 */
package app.ui.composables;


import W.a0_2;

/* Callback whose index selects which value is written to the captured int state. */
public final class IndexSetterAction implements v7.a_2 {
    /**
     * Picks the int passed to h: 1 for indexes 2, 5, 7, 9 and 14, 2 for 10, 3 for 11, and 0 for 0,
     * 1, 3, 4, 6, 8, 12, 13 and 15.
     */
    public final int index;
    public final a0_2 state;

    public IndexSetterAction(a0_2 state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.state.h(0);
                return i7.s_2.a;
            case 1:
                this.state.h(0);
                return i7.s_2.a;
            case 2:
                this.state.h(1);
                return i7.s_2.a;
            case 3:
                this.state.h(0);
                return i7.s_2.a;
            case 4:
                this.state.h(0);
                return i7.s_2.a;
            case 5:
                this.state.h(1);
                return i7.s_2.a;
            case 6:
                this.state.h(0);
                return i7.s_2.a;
            case 7:
                this.state.h(1);
                return i7.s_2.a;
            case 8:
                this.state.h(0);
                return i7.s_2.a;
            case 9:
                this.state.h(1);
                return i7.s_2.a;
            case 10:
                this.state.h(2);
                return i7.s_2.a;
            case 11:
                this.state.h(3);
                return i7.s_2.a;
            case 12:
                this.state.h(0);
                return i7.s_2.a;
            case 13:
                this.state.h(0);
                return i7.s_2.a;
            case 14:
                this.state.h(1);
                return i7.s_2.a;
            case 15:
                this.state.h(0);
                return i7.s_2.a;
            // Negative indexes and those above 15 land here and pass 0, the same as most listed
            // cases.
            default:
                this.state.h(0);
                return i7.s_2.a;
        }
    }
}
