/*
 * Exposes formatDatePart as X, an int-to-String function; calling X directly only throws
 * AssertionError.
 */
package H2;

import names.Real;

/** Statics that R8 merged into one class; X is the app's formatDatePart (app/util/DatePart.kt). */
@Real("app/util/DatePartKt")
public final class f_2 {
    private f_2() {
    }

    @Real("formatDatePart")
    public static String X(int value) {
        throw new AssertionError();
    }
}
