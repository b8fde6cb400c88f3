/*
 * A static binding that returns a box measure policy for an alignment and a min-constraints flag,
 * reusing a cached policy where the library keeps one.
 */
package z;

import names.Real;

/** Compose foundation's BoxKt. */
@Real("androidx/compose/foundation/layout/BoxKt")
public final class r_2 {
    private r_2() {
    }

    @Real("maybeCachedBoxMeasurePolicy")
    public static x_2 e(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        throw new AssertionError();
    }
}
