/*
 * boxPolicy becomes BoxKt.maybeCachedBoxMeasurePolicy(Alignment, boolean)MeasurePolicy, a plain
 * static call with no composer argument.
 */
package layout;

import names.Real;

/** compose-foundation's BoxKt. */
@Real("androidx/compose/foundation/layout/BoxKt")
public final class BoxPolicies {
    private BoxPolicies() {
    }

    @Real("maybeCachedBoxMeasurePolicy")
    public static androidx.compose.ui.layout.MeasurePolicy boxPolicy(androidx.compose.ui.Alignment alignment, boolean propagateMinConstraints) {
        throw new AssertionError();
    }
}
