/*
 * measurePolicy is renamed to RowKt.rowMeasurePolicy. The descriptor, carrying the
 * Arrangement.Horizontal, Alignment.Vertical, Composer and changed int, must match the library's
 * or check() reports it.
 */
package layout;

import names.Real;

/** compose-foundation's RowKt (the row's measure policy). */
@Real("androidx/compose/foundation/layout/RowKt")
public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    @Real("rowMeasurePolicy")
    public static androidx.compose.ui.layout.MeasurePolicy measurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            androidx.compose.ui.Alignment.Vertical alignment, androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
