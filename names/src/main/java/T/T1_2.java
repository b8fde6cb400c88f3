/*
 * Declares a second form of material3's Icon whose first argument is a u0.f_2 instead of an
 * ImageVector; the other parameters match IconKt.b.
 */
package T;

import names.Real;

/** material3's IconKt. */
@Real("androidx/compose/material3/IconKt")
public final class T1_2 {
    private T1_2() {
    }

    @Real("Icon-ww6aTOc")
    public static void b(u0.f_2 imageVector, String contentDescription, androidx.compose.ui.Modifier modifier, long tint,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new AssertionError();
    }
}
