/*
 * A column scope binding: field a holds the single scope instance, and c gives a modifier a weight
 * of 1 within a column, so the element takes its share of the remaining height.
 */
package z;

import names.Real;

/** Compose foundation's ColumnScopeInstance; c(modifier) is R8's weight(1f) outline on it. */
@Real("androidx/compose/foundation/layout/ColumnScopeInstance")
public abstract class y_2 implements androidx.compose.foundation.layout.ColumnScope {
    private y_2() {
    }

    @Real("INSTANCE")
    public static y_2 a;

    /** ColumnScopeInstance.weight(modifier, 1f, true). */
    @Real("layout/UiCalls#columnWeight")
    public static androidx.compose.ui.Modifier c(androidx.compose.ui.Modifier modifier) {
        throw new AssertionError();
    }
}
