/*
 * Declares material3's Icon twice with identical parameters, as b and as Icon, and both carry the
 * same @Real name, so code can call either one. tint is a Color packed into a long, and defaults
 * has one bit per value parameter, with bit 0 for imageVector.
 */
package T;

import names.Real;

/** material3's IconKt, under the name T.IconKt. */
@Real("androidx/compose/material3/IconKt")
public final class IconKt {
    private IconKt() {
    }

    @Real("Icon-ww6aTOc")
    public static void b(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        throw new AssertionError();
    }

    @Real("Icon-ww6aTOc")
    public static void Icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, String contentDescription,
            androidx.compose.ui.Modifier modifier, long tint, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        throw new AssertionError();
    }
}
