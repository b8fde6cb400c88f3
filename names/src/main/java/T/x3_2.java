/*
 * Declares the indeterminate CircularProgressIndicator, which takes no progress value, as a. color
 * and trackColor are packed longs, strokeWidth is a dp float and strokeCap is an int; no defaults
 * int follows changed.
 */
package T;

import names.Real;

/** material3's ProgressIndicatorKt. */
@Real("androidx/compose/material3/ProgressIndicatorKt")
public final class x3_2 {
    private x3_2() {
    }

    /** CircularProgressIndicator-LxG7B9w; R8 dropped the defaults mask (always all defaults). */
    @Real("material/Material3Shims#circularProgressIndicator")
    public static void a(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            androidx.compose.runtime.Composer composer, int changed) {
        throw new AssertionError();
    }
}
