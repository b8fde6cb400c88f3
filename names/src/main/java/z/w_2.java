/*
 * A static binding that builds a column's measure policy from a vertical arrangement and a
 * horizontal alignment; it takes a composer and a changed mask because it is a composable call.
 */
package z;

import names.Real;

/** Compose foundation's ColumnKt. */
@Real("androidx/compose/foundation/layout/ColumnKt")
public final class w_2 {
    private w_2() {
    }

    @Real("columnMeasurePolicy")
    public static x_2 a(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            androidx.compose.ui.Alignment.Horizontal horizontalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
