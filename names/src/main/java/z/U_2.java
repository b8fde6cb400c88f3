/*
 * A static binding that builds a row's measure policy from a horizontal arrangement and a vertical
 * alignment; it takes a composer and a changed mask because it is a composable call.
 */
package z;

import names.Real;

/** Compose foundation's RowKt. */
@Real("androidx/compose/foundation/layout/RowKt")
public final class U_2 {
    private U_2() {
    }

    @Real("rowMeasurePolicy")
    public static x_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            androidx.compose.ui.Alignment.Vertical verticalAlignment, androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
